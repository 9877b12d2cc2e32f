/*
 * Holds one filter option: a key, its display text, and whether it is selected, which is false by
 * default.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FilterData(var key:String? = null, var display:String? = null,
                      var isSelected:Boolean = false):
    Serializable
