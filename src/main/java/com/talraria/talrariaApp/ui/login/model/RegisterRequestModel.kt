/*
 * Bundles customer, contact, referral, social-login and device data for a registration request;
 * unset properties stay null.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * country_code and phone_number are Long, so any leading zeros are not kept.
 */
@Keep
data class RegisterRequestModel(
    var app_language_id: Int? = null,
    var country_code: Long? = null,
    var current_devices: List<RegisterCurrentDevice>? = null,
    var customer_name: String? = null,
    var email: String? = null,
    var phone_number: Long? = null,
    var referral_code: String? = null,
    var social_login_token: String? = null,
    var social_login_type: String? = null,
    var user_source: String? = null
) : Serializable
