/*
 * Describes one time slot, its labels and availability.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only is_selected is non-null, defaulting to false.
 */
@Keep
data class HomeDataDefaultTimeSlot(
	var status: Boolean? = null,
	var time: String? = null,
	var time_slot: String? = null,
	var time_slot_localised: String? = null,
	var is_selected: Boolean=false,
) : Serializable
