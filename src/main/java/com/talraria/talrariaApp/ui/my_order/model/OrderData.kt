/*
 * Holds one order's details as a single mutable record: scheduling, technician, address, invoice,
 * warranty, chat and rating fields, plus two camelCase text fields alongside the snake_case ones.
 * Every property is nullable and defaults to null, so any subset can be filled and readers must
 * handle null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.rating.model.ComplimentData
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. Keep stops the shrinker from removing or renaming this class. Java serialization
 * succeeds only if every non-null nested value, including the List<Any> and Any fields, is itself
 * serializable.
 */
@Keep
data class OrderData(
    var address_image: String? = null,
    var category_id: Long? = null,
    var category_name: String? = null,
    var chat_history: List<Any>? = null,
    var city_id: Long? = null,
    var confirmed_technician_id: Long? = null,
    var confirmed_technician_image: String? = null,
    var confirmed_technician_name: String? = null,
    var confirmed_technician_phone_number: String? = null,
    var confirmed_vendor_schedule_date: String? = null,
    var confirmed_vendor_schedule_time: String? = null,
    var confirmed_vendor_schedule_time_slot: Any? = null,
    var confirmed_technician_rating: Int? = null,
    var created_on: String? = null,
    var customer_address: String? = null,
    var customer_id: Long? = null,
    var geo_point: OrderGeoPoint? = null,
    var category_images: Images? = null,
    var invoice_data: InvoiceData? = null,
    var job_address: JobAddress? = null,
    var job_id: Long? = null,
    var job_images: List<String>? = null,
    var job_type: String? = null,
    var description: String? = null,
    var payment_method: String? = null,
    var schedule_date: String? = null,
    var schedule_datetime_utc: String? = null,
    var warranty_expiry_date: String? = null,
    var completed_on: String? = null,
    var schedule_time: String? = null,
    var schedule_time_slot: String? = null,
    var service_ids: List<Long?>? = null,
    var service_names: List<String?>? = null,
    var status: String? = null,
    var status_id: Int? = null,
    var reopened: Boolean? = null,
    var unread_message_count: Int? = null,
    var warranty_days: Int? = null,
    var is_favourite: Boolean? = null,
    var customer_reviewed: Boolean? = null,
    var customer_job_rating: Int? = null,
    var customer_job_review: String? = null,
    var customer_job_compliments: List<ComplimentData>? = null,
    var serviceNamesText: String? = null,
    var chatTextLabel: String? = null
) : Serializable
