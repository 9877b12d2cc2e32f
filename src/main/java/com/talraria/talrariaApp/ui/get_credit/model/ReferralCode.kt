/*
 * Carries a referral code with its title, subtitle and share text; each field is nullable.
 */
package com.talraria.talrariaApp.ui.get_credit.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReferralCode(
    var referral_code: String? = null,
    var referral_subtitle: String? = null,
    var referral_share_text: String? = null,
    var referral_title: String? = null,
) : Serializable
