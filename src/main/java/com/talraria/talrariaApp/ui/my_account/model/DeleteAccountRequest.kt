/*
 * Carries the app version and current device for an account deletion request; both default to
 * null.
 */
package com.talraria.talrariaApp.ui.my_account.model

import androidx.annotation.Keep
import com.talraria.talrariaApp.ui.login.model.RegisterCurrentDevice
import java.io.Serializable

@Keep
data class DeleteAccountRequest(
    var current_app_version: String? = null,
    var current_device: RegisterCurrentDevice? = null
) : Serializable
