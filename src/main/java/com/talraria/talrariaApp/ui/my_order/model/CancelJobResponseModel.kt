/*
 * Wraps a cancellation response holding a list of cancel reasons, a message, a status flag and an
 * error, all nullable.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class CancelJobResponseModel(
    var data: List<CancelReason>? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel? = null
) : Serializable
