/*
 * Holds an OTP verification result: status, message, new-user and address flags, data, language
 * id, deleted-account details and error.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel

import java.io.Serializable

/**
 * Only error has no default value, so Kotlin callers must always pass it, even as null.
 */
@Keep
data class VerifyOtpResponseModel(

    var message: String? = null,

    var status: Boolean? = null,

    var new_user: Boolean? = null,

    var has_address: Boolean? = null,

    var data: String? = null,

    var app_language_id: Long? = null,

    var deleted_account: DeleteAccount? = null,

    var error: ApiErrorResponseModel?

):Serializable
