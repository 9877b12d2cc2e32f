/*
 * Keeps an address text with its latitude and longitude, all nullable and null by default.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PreviouslySelectedAddressModel(
     var address: String? = null,
     var lat: Double? = null,
     var lng: Double? = null
    ): Serializable
