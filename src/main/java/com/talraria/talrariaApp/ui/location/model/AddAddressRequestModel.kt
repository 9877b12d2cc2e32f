/*
 * Request body for adding an address: label, geo point, landmark and address text, all optional.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AddAddressRequestModel(
    var label:String?=null,
    var geo_point:GeoPoint?=null,
    var landmark:String?=null,
    var address:String?=null):Serializable{

}
