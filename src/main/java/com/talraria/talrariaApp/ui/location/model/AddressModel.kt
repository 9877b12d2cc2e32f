/*
 * Serializable saved address with id, label, landmark, address text and geo point, all nullable
 * with null defaults.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AddressModel(
    var address_id:Long?=null,
    var label:String?=null,
    var landmark:String?=null,
    var address:String?=null,
    var geo_point:GeoPoint?=null):Serializable
