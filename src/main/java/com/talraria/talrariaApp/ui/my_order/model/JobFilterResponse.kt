/*
 * Wraps a list of FilterData with a message, status flag and error model, and any field may be
 * null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class JobFilterResponse(
	var data: List<FilterData>? = null,
	var message: String? = null,
	var status: Boolean? = null,
	var error: ApiErrorResponseModel? = null
) : Serializable
