/*
 * Holds loyalty standing: current and next tier with their points, tier descriptions, and
 * redemption details.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so callers must handle absent values.
 */
@Keep
data class LoyaltyDetail(
    var current_class: String? = null,
    var current_points: Double? = null,
    var next_class: String? = null,
    var next_points: Double? = null,
    var next_description: String? = null,
    var loyalty_descriptions: List<LoyaltyDescription>? = null,
    var redeem_description: String? = null,
    var redeem_points_flag: Int? = null,
    var redeemable_amount: Double? = null
):Serializable
