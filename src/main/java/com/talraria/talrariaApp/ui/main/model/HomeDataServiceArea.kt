/*
 * Carries a city service area's identifiers, nested coordinate lists, status and created/updated
 * audit fields; every property is nullable and defaults to null.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataServiceArea(
    var city_id: Long? = null,
    var city_name: String? = null,
    var cordinates: List<List<Double>>? = null,
    var created_by: Int? = null,
    var created_on: String? = null,
    var id: String? = null,
    var service_area: String? = null,
    var service_area_id: Long? = null,
    var status: String? = null,
    var status_id: Long? = null,
    var updated_by: Int? = null,
    var updated_on: String? = null
) : Serializable
