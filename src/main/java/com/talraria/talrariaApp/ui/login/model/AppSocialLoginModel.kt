/*
 * Holds a social sign-in's email, login type, mobile number, name and social id, all nullable and
 * mutable.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AppSocialLoginModel(
    var email: String? = null,
    var login_type: String? = null,
    var mobile_num: String? = null,
    var name: String? = null,
    var social_id: String? = null
) : Serializable
