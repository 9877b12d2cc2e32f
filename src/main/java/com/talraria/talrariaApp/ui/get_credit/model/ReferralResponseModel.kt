/*
 * Wraps a referral API reply: an optional ReferralCode payload, status flag and message, plus a
 * required non-null error body.
 */
package com.talraria.talrariaApp.ui.get_credit.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class ReferralResponseModel(
    var data: ReferralCode? = null,
    var status: Boolean? = null,
    var message: String? = null,
    var error: ApiErrorResponseModel
) : Serializable
