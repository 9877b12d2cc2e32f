/*
 * Models a vendor-reviews API reply: status, message, an optional JobReview list and an error,
 * which has no default value.
 */
package com.talraria.talrariaApp.ui.maher_profile.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import java.io.Serializable

@Keep
data class VendorReviewResponseModel(
    var status: Boolean?             = null,
    var message: String?             = null,
    var data: List<JobReview>?     = null,
    var error: ApiErrorResponseModel?
) : Serializable
