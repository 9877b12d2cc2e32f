/*
 * Pairs address text with an optional geo point, and both fields default to null.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataAddress(
    var address: String? = null,
    var geo_point: HomeDataGeoPoint? = null
) : Serializable
