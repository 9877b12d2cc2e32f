/*
 * Groups four image strings, main, banner, hexagon and disabled, each null unless set.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataImages(
    var disabled: String? = null,
    var hexagon: String? = null,
    var main: String? = null,
    var banner: String? = null
) : Serializable
