/*
 * Holds a menu entry's name, integer key and drawable as a mutable, Serializable data class.
 */
package com.talraria.talrariaApp.ui.menu.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MenuModel(
    var name: String? = null,
    var key: Int? = null,
    var drawable: Drawable? = null
) : Serializable
