/*
 * Carries a social-login reply. Every field is nullable, but error has no default, so each
 * constructor call must pass it.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class SocialLoginResponseModel (
    var app_language_id: Int? = null,
    var data: String? = null,
    var message: String? = null,
    var status: Boolean? = null,
    var has_address: Boolean? = null,
    var error: ApiErrorResponseModel?
    ) :Serializable
