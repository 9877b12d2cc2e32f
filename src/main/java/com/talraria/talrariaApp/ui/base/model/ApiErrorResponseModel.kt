/*
 * Holds the error details an API reply may carry; every field is optional.
 */
package com.talraria.talrariaApp.ui.base.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ApiErrorResponseModel(
    var code: String? = null,
    var message: String? = null,
    var name: String? = null,
    var statusCode: Int? = null
) : Serializable
