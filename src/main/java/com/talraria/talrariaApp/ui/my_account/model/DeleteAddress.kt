/*
 * Wraps the nullable count returned inside an address deletion response.
 */
package com.talraria.talrariaApp.ui.my_account.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeleteAddress(
    var count: Int? = null
) : Serializable
