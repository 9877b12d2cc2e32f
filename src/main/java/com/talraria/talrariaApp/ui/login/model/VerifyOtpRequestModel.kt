/*
 * Carries the country code, phone number, entered OTP and current device for an OTP verification
 * request.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class VerifyOtpRequestModel(

    var country_code: String? = null,

    var current_device: VerifyOtpCurrentDevice? = null,

    var otp: String? = null,

    var phone_number: String? = null

) : Serializable
