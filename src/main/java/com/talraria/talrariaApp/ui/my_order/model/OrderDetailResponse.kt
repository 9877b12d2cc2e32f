/*
 * Carries one OrderData rather than a list, alongside the same message, status and error fields as
 * MyOrdersResponse.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class OrderDetailResponse(
	var data: OrderData? = null,
	var message: String? = null,
	var status: Boolean? = null,
	var error: ApiErrorResponseModel? = null
) : Serializable
