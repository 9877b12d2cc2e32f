/*
 * Models a reopen-job reply as a status flag, a message, a count payload and an error model, all
 * nullable.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class ReopenJobResponse(
    var data: ReOpenJObData? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel? = null
) : Serializable
