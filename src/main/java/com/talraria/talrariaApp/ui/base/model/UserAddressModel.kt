/*
 * Holds one address as coordinates plus text parts, with every field nullable and defaulting to
 * null.
 */
package com.talraria.talrariaApp.ui.base.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserAddressModel(

    var latitude: Double? = null,
    var longitude: Double? = null,
    var fullAddress: String? = null,
    var pincode: String? = null,
    var state: String? = null,
    var locality: String? = null,
    var city: String? = null,
    var country: String? = null,
    var addressKnowName: String? = null,
    var userName: String? = null,
    var addressType: String? = null

) : Serializable {


}
