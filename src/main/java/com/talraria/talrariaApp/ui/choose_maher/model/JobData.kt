/*
 * Holds one job's details in a single mutable, serializable record: category and services,
 * schedule in several forms, city, geo point and address, payment and coupon, status, responding
 * vendors, chat and invoice, and the confirmed technician's identity and schedule. Every property
 * is a nullable var defaulting to null, except customer_wallet_balance, which defaults to 0.0.
 */
package com.talraria.talrariaApp.ui.choose_maher.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.location.model.GeoPoint
import com.talraria.talrariaApp.ui.my_order.model.InvoiceData
import java.io.Serializable

/**
 * Keep stops shrinking from renaming or removing these snake_case properties, so reflection can
 * still find them by their declared names. Java serialization fails at runtime unless every
 * non-null nested value, including each chat_history element, is itself Serializable.
 */
@Keep
data class JobData(
    var category_name: String? = null,
    var category_id: Long? = null,
    var service_names: List<String>? = null,
    var service_ids: List<Long>? = null,
    var schedule_date: String? = null,
    var schedule_datetime_utc: String? = null,
    var schedule_time_slot: String? = null,
    var schedule_time: String? = null,
    var city_id: Int? = null,
    var geo_point: GeoPoint? = null,
    var job_id: Long? = null,
    var vendor_class_name: String? = null,
    var vendor_class_id: Long? = null,
    var customer_address: String? = null,
    var payment_method: String? = null,
    var job_type: String? = null,
    var description: String? = null,
    var category_images: JobCategoryImage? = null,
    var coupon_code: String? = null,
    var status_id: Int? = null,
    var status: String? = null,
    var request_responded_vendors: List<RequestRespondedVendor>? = null,
    var chat_history: List<Any>? = null,
    var customer_name: String? = null,
    var customer_wallet_balance: Double = 0.0,
    var job_address: AddressModel? = null,
    var warranty_days: Int? = null,
    var created_on: String? = null,
    var address_image: String? = null,
    var searching_time: Int? = null,
    var customer_waiting_time: Int? = null,
    var coupon_description: String? = null,
    var unread_message_count: Int? = null,
    var invoice_data: InvoiceData? = null,
    var confirmed_technician_id: Long? = null,
    var confirmed_technician_image: String? = null,
    var confirmed_technician_name: String? = null,
    var confirmed_technician_phone_number: String? = null,
    var confirmed_vendor_schedule_date: String? = null,
    var confirmed_vendor_schedule_time: String? = null,
    var confirmed_vendor_schedule_time_slot: Any? = null,
    var confirmed_technician_rating: Int? = null,

    ) : Serializable
