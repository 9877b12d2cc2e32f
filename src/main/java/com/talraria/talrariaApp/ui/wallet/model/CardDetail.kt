/*
 * Wraps a nullable, mutable list of SavedCard, so null and an empty list differ.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CardDetail(
    var savedCards: MutableList<SavedCard>? = null,
):Serializable
