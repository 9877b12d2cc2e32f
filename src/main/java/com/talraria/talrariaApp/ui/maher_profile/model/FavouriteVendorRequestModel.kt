/*
 * Request body naming one technician by id, kept from shrinking and serializable.
 */
package com.talraria.talrariaApp.ui.maher_profile.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FavouriteVendorRequestModel(var technician_id: Long? = null) : Serializable
