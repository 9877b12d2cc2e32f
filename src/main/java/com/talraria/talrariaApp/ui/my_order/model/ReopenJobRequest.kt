/*
 * Holds the job id and the schedule fields sent to reopen a job; every field is nullable and
 * defaults to null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReopenJobRequest(
        var job_id: Long? = null,
        var schedule_date: String? = null,
        var schedule_datetime_utc: String? = null,
        var schedule_time: String? = null,
        var schedule_time_slot: String? = null
) : Serializable
