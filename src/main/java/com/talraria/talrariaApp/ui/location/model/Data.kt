/*
 * Serializable payload carrying a single nullable count, null by default.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Data(var count:Int?=null):Serializable
