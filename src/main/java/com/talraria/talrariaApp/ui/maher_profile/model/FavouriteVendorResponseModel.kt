/*
 * Response with a status flag and message, kept from shrinking and serializable.
 */
package com.talraria.talrariaApp.ui.maher_profile.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FavouriteVendorResponseModel(
    var status: Boolean? = null,
    var message: String? = null,
) : Serializable
