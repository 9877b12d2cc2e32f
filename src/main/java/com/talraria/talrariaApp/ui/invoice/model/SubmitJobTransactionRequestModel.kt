package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.wallet.model.LannoTixData
import java.io.Serializable

/**
 * Java serialization of this object fails unless any non-null LannoTixData is also Serializable.
 */
@Keep
data class SubmitJobTransactionRequestModel(
    var job_id: Long? = null,
    var transaction_id: Long? = null,
    var transaction_data: LannoTixData? = null
) : Serializable
