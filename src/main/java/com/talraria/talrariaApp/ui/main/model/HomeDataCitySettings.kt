/*
 * Carries per-city timing and money settings, all nullable; some durations are Int or Double while
 * other times and every amount arrive as text.
 */
package com.talraria.talrariaApp.ui.main.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeDataCitySettings(
        var auto_late_maher_time: String? = null,
        var auto_maher_apply_time: String? = null,
        var auto_maher_assign_time: Int? = null,
        var auto_maher_assign_time_cycle_2: Double? = null,
        var auto_notify_maher_time: Int? = null,
        var city_maher_notify_time: Int? = null,
        var customer_free_credit_amount: String? = null,
        var customer_waiting_time: Int? = null,
        var default_commission: String? = null,
        var estimation_time: Int? = null,
        var maher_late_time: Int? = null,
        var order_time_interval: Int? = null,
        var referral_amount: String? = null,
        var search_maher_wait_time: String? = null
) : Serializable
