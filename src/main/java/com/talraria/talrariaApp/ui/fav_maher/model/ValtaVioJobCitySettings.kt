/*
 * Holds per-city job timing values and two start-on-arrival flags; every field defaults to null,
 * so an unset value stays distinct from zero or false.
 */
package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ValtaVioJobCitySettings(
	var auto_maher_assign_time: Int? = null,
	var auto_maher_assign_time_cycle_2: Double? = null,
	var auto_notify_maher_time: Int? = null,
	var city_maher_notify_time: Int? = null,
	var customer_waiting_time: Int? = null,
	var estimation_time: Int? = null,
	var maher_late_time: Int? = null,
	var order_time_interval: Int? = null,
	var start_job_only_on_arrival: Boolean? = null,
	var start_job_only_on_arrival_reopened_jobs: Boolean? = null
): Serializable
