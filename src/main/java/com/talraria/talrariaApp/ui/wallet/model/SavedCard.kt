/*
 * Describes a stored card; unlike the request models, every property is non-null and has no
 * default, so all seven must be supplied.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SavedCard(
    var card_holder_name: String,
    var card_number: String,
    var card_type: String,
    var token: String,
    var language: String,
    var expiry_date: String,
    var currency: String
) : Serializable
