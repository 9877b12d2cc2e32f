/*
 * Describes one device for registration; RegisterRequestModel lists these in current_devices, and
 * every property defaults to null.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RegisterCurrentDevice(
    var app_language_id: Int? = null,
    var app_version: String? = null,
    var device_label: String? = null,
    var device_mac: String? = null,
    var device_name: String? = null,
    var device_os_version: String? = null,
    var device_type: String? = null,
    var fire_base_id: String? = null,
    var login_status: Boolean? = null,
    var one_signal_id: String? = null,

    ) : Serializable
