/*
 * Carries the fields of a job cancellation request; every field is nullable and starts as null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CancelJobRequestModel(
    var automation_action: String? = null,
    var automation_payload: AutomationPayload? = null,
    var job_id: Long? = null,
    var reason: String? = null,
    var reason_id: Long? = null,
    var status_id: Int? = null
) : Serializable
