/*
 * Carries the country code, locale, phone number and via for a new-registration phone verification
 * request.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class VerifyPhoneNumberNewRegistrationRequestModel(

    var country_code: String? = null,

    var locale: String? = null,

    var phone_number: String? = null,

    var via: String? = null

) : Serializable
