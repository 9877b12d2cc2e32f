/*
 * Holds three nullable image strings named disabled, hexagon and main, all defaulting to null.
 */
package com.talraria.talrariaApp.ui.chat.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Images(
    var disabled: String? = null,
    var hexagon: String? = null,
    var main: String? = null
): Serializable {
}
