/*
 * Holds the fields of a payment or card transaction as plain strings, each nullable and defaulting
 * to null, so a record can be built with only some values set and the rest filled in later.
 */
package com.talraria.talrariaApp.ui.wallet.model

import androidx.annotation.Keep

@Keep
data class LannoTixData(
    var card_holder_name: String? = null,
    var access_code: String? = null,
    var sdk_token: String? = null,
    var response_message: String? = null,
    var status: String? = null,
    var response_code: String? = null,
    var device_id: String? = null,
    var language: String? = null,
    var service_command: String? = null,
    var signature: String? = null,
    var merchant_identifier: String? = null,
    var eci: String? = null,
    var card_number: String? = null,
    var fort_id: String? = null,
    var customer_email: String? = null,
    var customer_ip: String? = null,
    var currency: String? = null,
    var amount: String? = null,
    var merchant_reference: String? = null,
    var command: String? = null,
    var payment_option: String? = null,
    var expiry_date: String? = null,
    var token_name: String? = null,
    var authorization_code: String? = null,
    var merchant_extra: String? = null
):java.io.Serializable
