/*
 * Holds an optional latitude and longitude for an order; both default to null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OrderGeoPoint(
        var lat: Double? = null,
        var lng: Double? = null) : Serializable
