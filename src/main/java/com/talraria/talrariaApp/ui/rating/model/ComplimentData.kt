/*
 * Holds one compliment entry for rating, with separate plain and selected image references.
 */
package com.talraria.talrariaApp.ui.rating.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field except isSelected is nullable and defaults to null; isSelected starts false.
 */
@Keep
data class ComplimentData(
    var _id: String? = null,

    var frequency: Int? = null,

    var compliment: String? = null,

    var compliment_label: String? = null,

    var crc_id: Long? = null,
    var rating_ids: List<Long>? = null,

    var compliment_image: String? = null,

    var compliment_image_selected: String? = null,

    var isSelected: Boolean = false
) : Serializable
