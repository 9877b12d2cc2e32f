/*
 * Carries a phone verification reply as an optional status flag, message and API error, all
 * nullable and Serializable.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class VerifyPhoneNumberResponseModel(
    var status: Boolean? = null,
    var message: String? = null,
    var error: ApiErrorResponseModel? = null,
): Serializable
