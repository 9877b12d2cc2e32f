/*
 * Identifies the customer address to delete by its Long id, null by default.
 */
package com.talraria.talrariaApp.ui.my_account.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeleteAddressRequest(
    var customer_address_id: Long? = null
) : Serializable
