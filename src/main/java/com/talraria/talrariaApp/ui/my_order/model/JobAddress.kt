/*
 * Holds a job's address text with an optional geo point, label and landmark; each field defaults
 * to null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JobAddress(
	var address: String? = null,
	var geo_point: OrderGeoPoint? = null,
	var label: String? = null,
	var landmark: String? = null
) : Serializable
