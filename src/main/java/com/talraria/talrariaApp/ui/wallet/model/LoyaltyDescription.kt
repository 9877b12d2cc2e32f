/*
 * Optional title and message pair, both null until set.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoyaltyDescription(
    var title: String? = null,
    var message: String? = null,
): Serializable
