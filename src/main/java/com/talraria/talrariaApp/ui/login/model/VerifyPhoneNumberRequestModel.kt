/*
 * Carries the phone verification request fields, including an optional captcha response; platform
 * is non-null and defaults to "android".
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class VerifyPhoneNumberRequestModel(

    var country_code: String? = null,

    var locale: String? = null,

    var phone_number: String? = null,

    var via: String? = null,

    var platform: String = "android",

    var captcha_response: String? = null

) : Serializable
