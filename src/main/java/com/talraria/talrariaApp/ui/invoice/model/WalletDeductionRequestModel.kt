/*
 * Carries a job id, whether to deduct from the wallet, the deducted amount and the remaining
 * collectable amount; every field starts null.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WalletDeductionRequestModel (
    var job_id: Long? = null,
    var deduct_from_wallet: Boolean? = null,
    var wallet_deduction_amount: Double? = null,
    var final_collectable_amount: Double? = null
): Serializable
