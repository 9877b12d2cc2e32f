/*
 * Mutable data holder whose thirteen fields all default to null, so an instance can be built empty
 * and filled field by field, with generated equals, copy and toString.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RegistrationData( var accountSid: String?=null,
                             var amount: Any?=null,
                             var channel: String?=null,
                             var dateCreated: String?=null,
                             var dateUpdated: String?=null,
                             var lookup:Lookup?=null,
                             var payee: Any?=null,
                             var serviceSid: String?=null,
                             var sid: String?=null,
                             var status: String?=null,
                             var to: String?=null,
                             var url: String?=null,
                             var valid: Boolean?=null):Serializable
