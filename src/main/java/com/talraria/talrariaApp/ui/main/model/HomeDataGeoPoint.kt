/*
 * Latitude and longitude pair; either may be null when absent.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataGeoPoint(
    var lat: Double? = null,
    var lng: Double? = null
) : Serializable
