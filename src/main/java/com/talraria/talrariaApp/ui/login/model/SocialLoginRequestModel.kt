/*
 * Social login request holder whose fields are all optional and nullable, nesting the device
 * details.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializing a whole request works because SocialLoginCurrentDevice is also Serializable.
 */
@Keep
data class SocialLoginRequestModel(
    var app_language_id: Int? = null,
    var current_device: SocialLoginCurrentDevice? = null,
    var customer_name: String? = null,
    var email: String? = null,
    var social_login_token: String? = null,
    var social_login_type: String? = null


): Serializable
