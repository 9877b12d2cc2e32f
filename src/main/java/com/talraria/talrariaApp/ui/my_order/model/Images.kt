/*
 * Holds three nullable image strings for a disabled, a hexagon and a main variant.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Images(
    var disabled: String? = null,
    var hexagon: String? = null,
    var main: String? = null
) : Serializable
