/*
 * Holds one vendor's schedule, technician and balance details as a mutable, serializable record.
 * Every field defaults to null except is_selected, which starts false, so readers must null-check
 * all the others.
 */
package com.talraria.talrariaApp.ui.choose_maher.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RequestRespondedVendor(
    var vendor_id: Long? = null,
    var vendor_name: String? = null,
    var vendor_schedule_date: String? = null,
    var vendor_schedule_time: String? = null,
    var vendor_schedule_datetime_utc: String? = null,
    var vendor_schedule_time_slot: String? = null,
    var technician_id: Int? = null,
    var technician_name: String? = null,
    var technician_rating: Int? = null,
    var technician_phone_number: Long? = null,
    var is_admin_assigned: Boolean? = null,
    var created_time: String? = null,
    var technician_class: String? = null,
    var technician_class_id: Int? = null,
    var balance: Double? = null,
    var technician_profile_image: String? = null,

    var is_selected: Boolean = false,
    var viewProfileLabel: String? = null
) : Serializable
