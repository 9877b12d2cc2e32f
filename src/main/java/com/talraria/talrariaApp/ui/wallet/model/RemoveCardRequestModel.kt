/*
 * Holds the card token, language and expiry date for a card removal request; every field is
 * optional.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RemoveCardRequestModel(
    var token: String? = null,
    var language: String? = null,
    var expiry_date: String? = null
):Serializable
