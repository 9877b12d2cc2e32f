/*
 * Carries an optional device ID and language string, both defaulting null.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JobPaymentData(
    var device_id: String? = null,
    var language: String? = null
) : Serializable
