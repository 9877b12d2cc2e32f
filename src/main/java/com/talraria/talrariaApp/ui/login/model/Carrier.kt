/*
 * Describes a phone carrier by name, type, and mobile country and network codes.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * error_code is typed Any? so it can hold a value of any type, or null.
 */
@Keep
data class Carrier(
    var error_code: Any? = null,
    var mobile_country_code: String? = null,
    var mobile_network_code: String? = null,
    var name: String? = null,
    var type: String? = null
) : Serializable
