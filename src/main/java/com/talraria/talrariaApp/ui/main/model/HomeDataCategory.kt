/*
 * Describes one category with its images, nested services and status, all nullable except the
 * label; nested types must also be Serializable for Java serialization to succeed.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataCategory(
        var category: String? = null,
        var category_id: Long? = null,
        var category_label: String = "",
        var images: HomeDataImages? = null,
        var onGoing: Boolean? = null,
        var services: List<HomeDataService>? = null,
        var status_id: Long? = null,
        var description: String? = null
) : Serializable
