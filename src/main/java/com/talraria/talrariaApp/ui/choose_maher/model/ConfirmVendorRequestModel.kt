/*
 * Request body for confirming a vendor on a job: the chosen schedule date, time, UTC datetime and
 * slot, plus technician details. Every field is nullable and defaults to null.
 */
package com.talraria.talrariaApp.ui.choose_maher.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ConfirmVendorRequestModel(
    var job_id: Long? = null,
    var vendor_id: Long? = null,
    var vendor_schedule_date: String? = null,
    var vendor_schedule_time: String? = null,
    var vendor_schedule_datetime_utc: String? = null,
    var vendor_schedule_time_slot: String? = null,
    var technician_id :Int?=null,
    var technician_name :String?=null,
    var technician_rating :Int?=null,
    var technician_phone_number :Long?=null,
    ): Serializable
