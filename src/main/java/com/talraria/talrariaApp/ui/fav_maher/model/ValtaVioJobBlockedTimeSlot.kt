/*
 * Describes one blocked job time slot: a nullable city id plus date, id and time strings, and it
 * is Java-serializable.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ValtaVioJobBlockedTimeSlot(
    var city_id: Long? = null,
    var date: String? = null,
    var id: String? = null,
    var `time`: String? = null
): Serializable
