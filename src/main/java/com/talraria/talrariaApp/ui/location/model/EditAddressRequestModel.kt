/*
 * Carries the fields sent to edit a saved address: label, geo point, landmark, address text and
 * the id of the address being edited.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EditAddressRequestModel(
    var label: String? = null,
    var geo_point : GeoPoint? = null,
    var landmark: String? = null,
    var address: String? = null,
    var address_id : Long? = null
): Serializable
