/*
 * Carries a currency string and an integer vat value, both nullable.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ValtaVioJobSettings(
    var currency: String? = null,
    var vat: Int? = null
) : Serializable
