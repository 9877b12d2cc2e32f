/*
 * Describes one category with its id, image, services list and a nullable selected flag, all
 * mutable and null by default.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataAvailableCategory(
    var category: String? = null,
    var category_id: Long? = null,
    var category_image: String? = null,
    var services: List<HomeDataService>? = null,
    var selected: Boolean? = null
) : Serializable
