/*
 * Pairs a country's id and name with its settings, all nullable and defaulting to null.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataCountrySettings(
    var country_id: Long? = null,
    var country_name: String? = null,
    var settings: HomeDataSettings? = null
) : Serializable
