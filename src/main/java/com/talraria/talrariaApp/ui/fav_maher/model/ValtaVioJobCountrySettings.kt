package com.talraria.talrariaApp.ui.fav_maher.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * When settings is set, ValtaVioJobSettings must also be Serializable or writing fails.
 */
@Keep
data class ValtaVioJobCountrySettings(
	var country_id: Long? = null,
	var country_name: String? = null,
	var settings: ValtaVioJobSettings? = null
): Serializable
