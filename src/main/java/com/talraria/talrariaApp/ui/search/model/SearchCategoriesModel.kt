/*
 * Serializable category record for search results, with every field nullable and null by default.
 * images nests SearchCategoryImages, which is also Serializable, so the whole record can travel in
 * a Bundle.
 */
package com.talraria.talrariaApp.ui.search.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress(names = ["kotlin:S107"])
data class SearchCategoriesModel(
    var _id: String? = null,
    var _services: List<Any>? = null,
    var category: String? = null,
    var category_id: Long? = null,
    var category_name: String? = null,
    var description: String? = null,
    var display_order: Int? = null,
    var images: SearchCategoryImages? = null,
    var max_material_cost: Int? = null,
    var max_material_cost_percentage: Int? = null,
    var status: String? = null,
    var status_id: Int? = null
): Serializable
