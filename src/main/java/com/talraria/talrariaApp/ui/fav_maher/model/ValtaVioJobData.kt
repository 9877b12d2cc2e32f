/*
 * Bundles a job's time slots, categories, city and country settings and service area, each null
 * until set; Java serialization of it fails unless every non-null nested value is Serializable
 * too.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import com.talraria.talrariaApp.ui.main.model.HomeDataCategory

import java.io.Serializable

@Keep
data class ValtaVioJobData(
	var blocked_time_slots: List<ValtaVioJobBlockedTimeSlot>? = null,
	var category: List<HomeDataCategory>? = null,
	var city_settings: ValtaVioJobCitySettings? = null,
	var country_settings: ValtaVioJobCountrySettings? = null,
	var default_time_slots: List<ValtaVioJobDefaultTimeSlot>? = null,
	var service_area: ValtaVioJobServiceArea? = null
): Serializable
