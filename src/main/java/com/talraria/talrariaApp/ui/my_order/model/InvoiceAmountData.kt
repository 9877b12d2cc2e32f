/*
 * Pairs an invoice label with its text; both are nullable and default to null.
 */
package com.talraria.talrariaApp.ui.my_order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InvoiceAmountData(
    var invoiceDataLabel:String? = null,
    var invoiceDataText:String? = null):Serializable
