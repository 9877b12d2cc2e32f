/*
 * Holds nullable currency and VAT values as a serializable settings object.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataSettings(
    var currency: String? = null,
    var vat: Int? = null
): Serializable
