/*
 * Holds one saved address with its label, landmark, coordinates and service area; every field is
 * null unless given a value.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataFavouriteAddress(
        var address: String? = null,
        var address_id: Long? = null,
        var default: Boolean? = null,
        var geo_point: HomeDataGeoPoint? = null,
        var label: String? = null,
        var landmark: String? = null,
        var service_area_id: Long? = null
) : Serializable
