/*
 * Wraps a list of OrderData with a message, status and error, all defaulting to null, so readers
 * must null-check each.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class MyOrdersResponse(
    var data: List<OrderData>? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var error: ApiErrorResponseModel? = null
) : Serializable
