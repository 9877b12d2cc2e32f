/*
 * Holds one point-history entry as mutable fields that all default, so an empty constructor works;
 * every field is nullable except created_on, which defaults to an empty string, and both point
 * amounts start at 0.0 rather than null.
 */
package com.talraria.talrariaApp.ui.talraria_point.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PointHistory(
    var id: String? = null,
    var read: Boolean? = null,
    var updated_on: String? = null,
    var created_on: String = "",
    var transaction_type: String? = null,
    var vendor_id: Int? = null,
    var points_from: String? = null,
    var description: String? = null,
    var reference_id: Int? = null,
    var reference_type: String? = null,
    var loyalty_points: Double? = 0.0,
    var record_id: Int? = null,
    var balance_points: Double? = 0.0,
) : Serializable
