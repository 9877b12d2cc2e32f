/*
 * A serializable label that holds one nullable string for each of ar, en and ur.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AutomationQuestionLabel (
    var ar:String? = null,
    var en:String? = null,
    var ur:String? = null,
): Serializable
