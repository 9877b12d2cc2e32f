/*
 * Reports an account deletion request: whether one exists, and its request and deletion dates as
 * strings.
 */
package com.talraria.talrariaApp.ui.login.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class DeleteAccount(
    var delete_requested: Boolean? = null,
    var delete_request_date: String? = null,
    var deletion_date: String? = null
) : Serializable
