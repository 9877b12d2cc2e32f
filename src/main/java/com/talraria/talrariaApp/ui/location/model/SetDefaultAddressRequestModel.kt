/*
 * Carries only the id of the address to set as the default.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SetDefaultAddressRequestModel(
    var address_id: Long? = null
): Serializable
