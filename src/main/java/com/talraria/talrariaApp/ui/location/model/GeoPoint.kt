/*
 * A latitude and longitude pair; either coordinate may be null, which is the default.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GeoPoint(
    var lat: Double? = null,
    var lng: Double? = null,
): Serializable
