/*
 * Request pairing an optional transaction id with optional LannoTixData, both null by default.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AddPaymentDetailRequestModel(
    var transaction_id: String? = null,
    var transaction_data: LannoTixData? = null,

    ): Serializable
