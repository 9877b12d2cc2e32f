/*
 * Carries one point-history API response: a status flag, a message, an optional list of
 * PointHistory entries and an error model, which has no default and must always be passed.
 */
package com.talraria.talrariaApp.ui.talraria_point.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class GetPointHistoryResponseModel(
    var status: Boolean? = null,
    var message: String? = null,
    var data: List<PointHistory>? = null,
    var error: ApiErrorResponseModel?,
) : Serializable
