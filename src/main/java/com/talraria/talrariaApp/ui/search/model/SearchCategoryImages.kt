/*
 * Serializable set of three nullable image strings for a category, each null by default.
 */
package com.talraria.talrariaApp.ui.search.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress(names = ["kotlin:S107"])
data class SearchCategoryImages(
    var disabled: String? = null,
    var hexagon: String? = null,
    var main: String? = null
): Serializable
