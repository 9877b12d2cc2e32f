/*
 * Carries an invoice's cost breakdown (labour, material, coupon discount, VAT, commission, class
 * discounts) and its split between wallet deduction and amount still to collect. Each field is a
 * mutable var with a default, so an empty instance can be filled in later.
 */
package com.talraria.talrariaApp.ui.invoice.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WalletDeductionData(

    var labour_cost: Int? = null,

    var material_cost: Int? = null,

    var coupon_code: String? = null,

    var coupon_base: String? = null,

    var work_description: String? = null,

    var discount_amount: Int? = null,

    var labour_cost_after_discount: Int? = null,
    var vat: String? = null,

    var vat_amount: Double? = null,

    var actual_labour_cost: Double? = null,

    var total_final_amount: Double? = null,

    var invoice_date: String? = null,

    var final_collectable_amount: Double = 0.0,
    var wallet_deduction: Double = 0.0,

    var deduct_from_wallet: Boolean? = null,

    var payment_done: Boolean? = null,

    var vendor_commision_rate: Double? = null,
    var vendor_commision_amount: Double? = null,

    var vendor_class_discount: Double? = null,
    var customer_class_discount: Double? = null,
    var customer_class_discount_percentage: Int? = null,
    var vendor_class_discount_percentage: Int? = null



) : Serializable
