/*
 * Generic API reply with a status flag and message; code and error have no defaults.
 */
package com.talraria.talrariaApp.ui.base.model

import androidx.annotation.Keep

@Keep
data class BaseResponse(
    var code: String?,
    var status: Boolean? = null,
    var message: String? = null,
    var error: ApiErrorResponseModel
)
