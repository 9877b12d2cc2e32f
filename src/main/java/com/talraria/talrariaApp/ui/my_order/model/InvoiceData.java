/*
 * Holds the money, coupon, tax, wallet and payment values of one invoice as a mutable,
 * serializable bean with one plain getter and setter per field. An object is built empty through
 * the no-argument constructor, or with every value at once; the masked constructor sits between
 * the two and swaps chosen arguments for their defaults. No method computes or checks anything:
 * amounts, percentages and flags are stored exactly as set, so any total the user sees comes from
 * whoever filled the object.
 */
package com.talraria.talrariaApp.ui.my_order.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class InvoiceData implements Serializable {

    /**
     * Holds the exact list passed to the constructor or setter, so later changes to that list show
     * here; it is null when never set.
     */
    private List<String> material_images;
    /**
     * Amounts use boxed types, so null means a value was never given and differs from zero;
     * unboxing a null one into a primitive throws NullPointerException.
     */
    private Double labour_cost;

    private Double material_cost;
    private String coupon_code;
    private String coupon_base;
    private String work_description;
    private Double discount_amount;
    private Double labour_cost_after_discount;

    /**
     * Tax is held twice, as this text value and as the numeric vat_amount below, and nothing in
     * the class keeps the two consistent.
     */
    private String vat;
    private Double vat_amount;
    private Double actual_labour_cost;
    private Double total_final_amount;
    private String invoice_date;
    private Double final_collectable_amount;
    /**
     * The only primitive amount, so it cannot be null and defaults to 0.0; this is why the masked
     * constructor substitutes 0.0d rather than null for its bit.
     */
    private double wallet_deduction;
    /**
     * Boxed flags have a third state, null, besides true and false; unboxing a null flag in a
     * condition throws NullPointerException.
     */
    private Boolean deduct_from_wallet;
    private Boolean payment_done;
    private Double vendor_commision_rate;
    private Double vendor_commision_amount;
    private Double vendor_class_discount;
    private Double customer_class_discount;
    private Integer customer_class_discount_percentage;
    private Integer vendor_class_discount_percentage;

    /**
     * Getters return the field values unchanged, null included; none derives one amount from
     * another, so total_final_amount is never recomputed from labour and material cost.
     */
    public final Double getActual_labour_cost() {
        return this.actual_labour_cost;
    }

    public final String getCoupon_base() {
        return this.coupon_base;
    }

    public final String getCoupon_code() {
        return this.coupon_code;
    }

    public final Double getCustomer_class_discount() {
        return customer_class_discount;
    }

    public final Integer getCustomer_class_discount_percentage() {
        return customer_class_discount_percentage;
    }

    public final Boolean getDeduct_from_wallet() {
        return deduct_from_wallet;
    }

    public final Double getDiscount_amount() {
        return this.discount_amount;
    }

    public final Double getFinal_collectable_amount() {
        return this.final_collectable_amount;
    }

    public final String getInvoice_date() {
        return this.invoice_date;
    }

    public final Double getLabour_cost() {
        return this.labour_cost;
    }

    public final Double getLabour_cost_after_discount() {
        return this.labour_cost_after_discount;
    }

    public final Double getMaterial_cost() {
        return this.material_cost;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * invoice.
     */
    public final List<String> getMaterial_images() {
        return this.material_images;
    }

    public final Boolean getPayment_done() {
        return payment_done;
    }

    public final Double getTotal_final_amount() {
        return this.total_final_amount;
    }

    public final String getVat() {
        return this.vat;
    }

    public final Double getVat_amount() {
        return this.vat_amount;
    }

    public final Double getVendor_class_discount() {
        return vendor_class_discount;
    }

    public final Integer getVendor_class_discount_percentage() {
        return vendor_class_discount_percentage;
    }

    public final Double getVendor_commision_amount() {
        return vendor_commision_amount;
    }

    public final Double getVendor_commision_rate() {
        return vendor_commision_rate;
    }

    /**
     * Returns a primitive, so an unset deduction reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    public final double getWallet_deduction() {
        return this.wallet_deduction;
    }

    public final String getWork_description() {
        return this.work_description;
    }

    /**
     * Each setter replaces one field and touches no other, so when a discount changes, related
     * amounts such as labour_cost_after_discount must be updated by the caller.
     */
    public final void setActual_labour_cost(Double actualLabourCost) {
        this.actual_labour_cost = actualLabourCost;
    }

    public final void setCoupon_base(String couponBase) {
        this.coupon_base = couponBase;
    }

    public final void setCoupon_code(String couponCode) {
        this.coupon_code = couponCode;
    }

    public final void setCustomer_class_discount(Double customerClassDiscount) {
        this.customer_class_discount = customerClassDiscount;
    }

    public final void setCustomer_class_discount_percentage(Integer customerClassDiscountPercentage) {
        this.customer_class_discount_percentage = customerClassDiscountPercentage;
    }

    public final void setDeduct_from_wallet(Boolean deductFromWallet) {
        this.deduct_from_wallet = deductFromWallet;
    }

    public final void setDiscount_amount(Double discountAmount) {
        this.discount_amount = discountAmount;
    }

    public final void setFinal_collectable_amount(Double finalCollectableAmount) {
        this.final_collectable_amount = finalCollectableAmount;
    }

    public final void setInvoice_date(String invoiceDate) {
        this.invoice_date = invoiceDate;
    }

    public final void setLabour_cost(Double labourCost) {
        this.labour_cost = labourCost;
    }

    public final void setLabour_cost_after_discount(Double labourCostAfterDiscount) {
        this.labour_cost_after_discount = labourCostAfterDiscount;
    }

    public final void setMaterial_cost(Double materialCost) {
        this.material_cost = materialCost;
    }

    public final void setMaterial_images(List<String> materialImages) {
        this.material_images = materialImages;
    }

    public final void setPayment_done(Boolean paymentDone) {
        payment_done = paymentDone;
    }

    public final void setTotal_final_amount(Double totalFinalAmount) {
        this.total_final_amount = totalFinalAmount;
    }

    public final void setVat(String vat) {
        this.vat = vat;
    }

    public final void setVat_amount(Double vatAmount) {
        this.vat_amount = vatAmount;
    }

    public final void setVendor_class_discount(Double vendorClassDiscount) {
        this.vendor_class_discount = vendorClassDiscount;
    }

    public final void setVendor_class_discount_percentage(Integer vendorClassDiscountPercentage) {
        this.vendor_class_discount_percentage = vendorClassDiscountPercentage;
    }

    public final void setVendor_commision_amount(Double vendorCommissionAmount) {
        this.vendor_commision_amount = vendorCommissionAmount;
    }

    public final void setVendor_commision_rate(Double vendorCommissionRate) {
        this.vendor_commision_rate = vendorCommissionRate;
    }

    public final void setWallet_deduction(double walletDeduction) {
        this.wallet_deduction = walletDeduction;
    }

    public final void setWork_description(String workDescription) {
        this.work_description = workDescription;
    }

    /**
     * Passes a mask of 8388607, which is 2^23 − 1 and so has all 23 low bits set. Each of the 23
     * value arguments is therefore replaced by its default, leaving every boxed field null and
     * wallet_deduction at 0.0.
     */
    public InvoiceData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, null, null, null, null, null, null, 8388607, null);
    }

    /**
     * Assigns each argument to its field in declaration order with no checks, so nulls, negative
     * amounts and totals that do not add up are all accepted.
     */
    public InvoiceData(List<String> materialImages, Double labourCost, Double materialCost, String couponCode, String couponBase,
                       String workDescription, Double discountAmount, Double labourCostAfterDiscount, String vat, Double vatAmount,
                       Double actualLabourCost, Double totalFinalAmount, String invoiceDate, Double finalCollectableAmount, double walletDeduction,
                       Boolean deductFromWallet, Boolean paymentDone, Double vendorCommissionRate, Double vendorCommissionAmount,
                       Double vendorClassDiscount, Double customerClassDiscount, Integer customerClassDiscountPercentage, Integer vendorClassDiscountPercentage) {
        this.material_images = materialImages;
        this.labour_cost = labourCost;
        this.material_cost = materialCost;
        this.coupon_code = couponCode;
        this.coupon_base = couponBase;
        this.work_description = workDescription;
        this.discount_amount = discountAmount;
        this.labour_cost_after_discount = labourCostAfterDiscount;
        this.vat = vat;
        this.vat_amount = vatAmount;
        this.actual_labour_cost = actualLabourCost;
        this.total_final_amount = totalFinalAmount;
        this.invoice_date = invoiceDate;
        this.final_collectable_amount = finalCollectableAmount;
        this.wallet_deduction = walletDeduction;
        this.deduct_from_wallet = deductFromWallet;
        this.payment_done = paymentDone;
        this.vendor_commision_rate = vendorCommissionRate;
        this.vendor_commision_amount = vendorCommissionAmount;
        this.vendor_class_discount = vendorClassDiscount;
        this.customer_class_discount = customerClassDiscount;
        this.customer_class_discount_percentage = customerClassDiscountPercentage;
        this.vendor_class_discount_percentage = vendorClassDiscountPercentage;
    }

    /**
     * Bit 2^i of mask marks the argument at position i, counting from zero, as omitted and
     * replaces it with its default: null, or 0.0 for the primitive walletDeduction. Example: mask
     * 6 sets bits 2 and 4, so d1 and d2 become null while list and the rest pass through. The
     * marker argument is never read and only keeps this signature apart from the others.
     */
    public InvoiceData(List list, Double d1, Double d2, String str, String str2, String str3, Double d3, Double d4, String str4, Double d5, Double d6, Double d7, String str5, Double d8, double d9, Boolean bool, Boolean bool2, Double d10, Double d11, Double d12, Double d13, Integer num, Integer num2, int mask, DefaultConstructorMarker defaultConstructorMarker) {

        // list arrives as a raw List and is passed on unchecked as List<String>, so a list holding
        // other element types is only caught when an element is later read as a String.
        this(((mask & 1) != 0 ? null : list), ((mask & 2) != 0 ? null : d1), ((mask & 4) != 0 ? null : d2), ((mask & 8) != 0 ? null : str), ((mask & 16) != 0 ? null : str2), ((mask & 32) != 0 ? null : str3), ((mask & 64) != 0 ? null : d3), ((mask & 128) != 0 ? null : d4), ((mask & 256) != 0 ? null : str4), ((mask & 512) != 0 ? null : d5), ((mask & 1024) != 0 ? null : d6), ((mask & 2048) != 0 ? null : d7), ((mask & 4096) != 0 ? null : str5), ((mask & 8192) != 0 ? null : d8), ((mask & 16384) != 0 ? 0.0d : d9), ((mask & 32768) != 0 ? null : bool), ((65536 & mask) != 0 ? null : bool2), ((131072 & mask) != 0 ? null : d10), ((262144 & mask) != 0 ? null : d11), ((524288 & mask) != 0 ? null : d12), ((1048576 & mask) != 0 ? null : d13), ((2097152 & mask) != 0 ? null : num), ((mask & 4194304) != 0 ? null : num2));
    }


}
