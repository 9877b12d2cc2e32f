/*
 * Pairs the Status of a new-registration verification with an optional API error.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel

import java.io.Serializable

/**
 * Here too, error has no default value and must be passed explicitly.
 */
@Keep
data class VerifyPhoneNumberNewRegistrationResponseModel(

    var status: Status? = null,

    var error: ApiErrorResponseModel?

) : Serializable
