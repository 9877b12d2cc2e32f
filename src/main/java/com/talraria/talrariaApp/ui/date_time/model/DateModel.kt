/*
 * Holds one calendar entry: day-of-month number, day label, selection flag, and an integer
 * restriction field defaulting to 0.
 */
package com.talraria.talrariaApp.ui.date_time.model

import androidx.annotation.Keep

@Keep
data class DateModel (
    var date : Int? = null,
    var day : String? = null,
    var is_selected : Boolean? = null,
    var restricted_from_current_date: Int = 0,
)
