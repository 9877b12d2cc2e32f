/*
 * Describes one time slot by its time text, slot label and a nullable status flag.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ValtaVioJobDefaultTimeSlot(
    var status: Boolean? = null,
    var time: String? = null,
    var time_slot: String? = null
) : Serializable
