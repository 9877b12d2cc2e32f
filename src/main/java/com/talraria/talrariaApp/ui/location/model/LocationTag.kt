/*
 * Describes one location tag by name and image, plus whether it is selected, which starts as
 * false.
 */
package com.talraria.talrariaApp.ui.location.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocationTag(
    var tag_name: String? = null,
    var tag_image: Drawable? = null,
    var is_selected: Boolean = false
):Serializable
