/*
 * Describes one country by name, dialing code, flag and two-letter ISO code, each nullable.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CountryResponseData(
    var country_name: String? = null,
    var dialcode: String? = null,
    var flag: String? = null,
    var iso_code_2: String? = null
) : Serializable
