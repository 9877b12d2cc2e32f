/*
 * Serializable payload with one nullable count, the same shape as Data.
 */
package com.talraria.talrariaApp.ui.location.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DefaultData(var count:Int?=null):Serializable
