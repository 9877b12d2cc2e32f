/*
 * Names a service area and its city, each by text and by id, along with a coordinates list.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ValtaVioJobServiceArea(
    var city: String? = null,
    var city_id: Long? = null,
    var cordinates: List<List<Double>>? = null,
    var service_area: String? = null,
    var service_area_id: Int? = null
) : Serializable
