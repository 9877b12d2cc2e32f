/*
 * Holds the details of one job request as mutable, nullable properties: its schedule, chosen
 * services, category, location ids and address, payment, coupon, images and description.
 */
package com.talraria.talrariaApp.ui.select_service.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.location.model.GeoPoint
import java.io.Serializable

@Keep
data class JobData(
    var schedule_time_slot: String? = null,
    var schedule_datetime_utc: String? = null,
    var service_names: List<String?>? = null,
    var city_id: Long? = null,
    var category_name: String? = null,
    var customer_address: String? = null,
    var country: String? = null,
    var schedule_time: String? = null,
    var vendor_class_id: Long? = null,
    var city: String? = null,
    var job_sourced_from: String? = null,
    var payment_method: String? = null,
    var coupon_code: String? = null,
    var service_area: String? = null,
    var job_type: String? = null,
    var schedule_date: String? = null,
    var job_source: String? = null,
    var country_id: Long? = null,
    var company_id: Long? = null,
    var job_images: List<String?>? = null,
    var service_area_id: Long? = null,
    var service_ids: List<Long?>? = null,
    var geo_point: GeoPoint?=null,
    var vendor_class_name: String? = null,
    var category_id: Long? = null,
    var description: String? = null,
    var room_number: String? = null,
    var job_address: AddressModel? = null,
) : Serializable
