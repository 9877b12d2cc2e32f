/*
 * Holds one blocked time slot for a city, with every field nullable and defaulting to null.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataBlockedTimeSlot(
        var city_id: Long? = null,
        var time: String? = null,
        var date: String? = null,
        var id: String? = null
) : Serializable
