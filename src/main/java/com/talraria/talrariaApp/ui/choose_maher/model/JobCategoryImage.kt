/*
 * Three nullable image strings for a job category: disabled, hexagon and main.
 */
package com.talraria.talrariaApp.ui.choose_maher.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JobCategoryImage(
    var disabled: String? = null,
    var hexagon: String? = null,
    var main: String? = null,
): Serializable
