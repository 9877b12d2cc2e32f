/*
 * A serializable payload whose fields are all nullable and default to null; the schedule appears
 * both as separate date, time and slot strings and as one UTC datetime string.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AutomationPayload (
    var job_id:Long? = null,
    var schedule_date:String? = null,
    var schedule_datetime_utc:String? = null,
    var schedule_time:String? = null,
    var schedule_time_slot:String? = null,
    var other_reason:String? = null
): Serializable
