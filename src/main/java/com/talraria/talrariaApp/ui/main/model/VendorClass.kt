/*
 * Models a vendor class with id, name, label, description and linked category ids.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VendorClass(
    var class_id: Long? = null,
    var class_name: String? = null,
    var class_label: String? = null,
    var description: String? = null,
    var category_ids: List<Long>? = null,
    var isSelected: Boolean = false
): Serializable
