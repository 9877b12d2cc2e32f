package com.talraria.talrariaApp.ui.my_order.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class InvoiceData implements Serializable {

    /**
     * Every amount except wallet_deduction is a boxed Double and stays null until set, so callers
     * must check before unboxing or doing arithmetic.
     */
    private List<String> material_images;
    private Double labour_cost;

    private Double material_cost;
    private String coupon_code;
    private String coupon_base;
    private String work_description;
    private Double discount_amount;
    private Double labour_cost_after_discount;

    /**
     * vat is held as text while vat_amount is numeric, so any calculation with the rate has to
     * parse it first.
     */
    private String vat;
    private Double vat_amount;
    private Double actual_labour_cost;
    private Double total_final_amount;
    private String invoice_date;
    private Double final_collectable_amount;
    /**
     * Primitive, so it is never null and defaults to 0.0. An absent deduction cannot be told apart
     * from a zero one.
     */
    private double wallet_deduction;
    private Boolean deduct_from_wallet;
    private Boolean payment_done;
    private Double vendor_commision_rate;
    private Double vendor_commision_amount;
    private Double vendor_class_discount;
    private Double customer_class_discount;
    /**
     * Both class discount percentages are whole-number Integers and may be null, unlike the Double
     * amounts they sit beside.
     */
    private Integer customer_class_discount_percentage;
    private Integer vendor_class_discount_percentage;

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
     * Returns the stored list itself, not a copy, so changes made by the caller change this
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

    public final double getWallet_deduction() {
        return this.wallet_deduction;
    }

    public final String getWork_description() {
        return this.work_description;
    }

    public final void setActual_labour_cost(Double d) {
        this.actual_labour_cost = d;
    }

    public final void setCoupon_base(String str) {
        this.coupon_base = str;
    }

    public final void setCoupon_code(String str) {
        this.coupon_code = str;
    }

    public final void setCustomer_class_discount(Double d) {
        this.customer_class_discount = d;
    }

    public final void setCustomer_class_discount_percentage(Integer num) {
        this.customer_class_discount_percentage = num;
    }

    public final void setDeduct_from_wallet(Boolean bool) {
        this.deduct_from_wallet = bool;
    }

    public final void setDiscount_amount(Double d) {
        this.discount_amount = d;
    }

    public final void setFinal_collectable_amount(Double d) {
        this.final_collectable_amount = d;
    }

    public final void setInvoice_date(String str) {
        this.invoice_date = str;
    }

    public final void setLabour_cost(Double d) {
        this.labour_cost = d;
    }

    public final void setLabour_cost_after_discount(Double d) {
        this.labour_cost_after_discount = d;
    }

    public final void setMaterial_cost(Double d) {
        this.material_cost = d;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here.
     */
    public final void setMaterial_images(List<String> list) {
        this.material_images = list;
    }

    public final void setPayment_done(Boolean bool) {
        payment_done = bool;
    }

    public final void setTotal_final_amount(Double d) {
        this.total_final_amount = d;
    }

    public final void setVat(String str) {
        this.vat = str;
    }

    public final void setVat_amount(Double d) {
        this.vat_amount = d;
    }

    public final void setVendor_class_discount(Double d) {
        this.vendor_class_discount = d;
    }

    public final void setVendor_class_discount_percentage(Integer num) {
        this.vendor_class_discount_percentage = num;
    }

    public final void setVendor_commision_amount(Double d) {
        this.vendor_commision_amount = d;
    }

    public final void setVendor_commision_rate(Double d) {
        this.vendor_commision_rate = d;
    }

    public final void setWallet_deduction(double d) {
        this.wallet_deduction = d;
    }

    public final void setWork_description(String str) {
        this.work_description = str;
    }

    /**
     * 8388607 = 2^23 − 1 sets all 23 mask bits, so every field takes its default: null, and 0.0
     * for wallet_deduction.
     */
    public InvoiceData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, null, null, null, null, null, null, 8388607, null);
    }

    /**
     * Arguments follow field declaration order. Adding a field means updating this constructor,
     * the masked one and the mask in the no-arg constructor together.
     */
    public InvoiceData(List<String> list, Double d1, Double d2, String str, String str2,
                       String str3, Double d3, Double d4, String str4, Double d5,
                       Double d6, Double d7, String str5, Double d8, double d9,
                       Boolean bool, Boolean bool2, Double d10, Double d11,
                       Double d12, Double d13, Integer num, Integer num2) {
        this.material_images = list;
        this.labour_cost = d1;
        this.material_cost = d2;
        this.coupon_code = str;
        this.coupon_base = str2;
        this.work_description = str3;
        this.discount_amount = d3;
        this.labour_cost_after_discount = d4;
        this.vat = str4;
        this.vat_amount = d5;
        this.actual_labour_cost = d6;
        this.total_final_amount = d7;
        this.invoice_date = str5;
        this.final_collectable_amount = d8;
        this.wallet_deduction = d9;
        this.deduct_from_wallet = bool;
        this.payment_done = bool2;
        this.vendor_commision_rate = d10;
        this.vendor_commision_amount = d11;
        this.vendor_class_discount = d12;
        this.customer_class_discount = d13;
        this.customer_class_discount_percentage = num;
        this.vendor_class_discount_percentage = num2;
    }

    /**
     * Bit n of mask (counting from 0) replaces argument n+1 with its default. For example, mask 6
     * = 2 | 4 resets labour_cost and material_cost and keeps every other argument. Bit 16384
     * yields 0.0 rather than null because wallet_deduction is primitive. The marker argument is
     * never read and only keeps this signature apart from the 23-argument one.
     */
    public InvoiceData(List list, Double d1, Double d2, String str, String str2, String str3, Double d3, Double d4, String str4, Double d5, Double d6, Double d7, String str5, Double d8, double d9, Boolean bool, Boolean bool2, Double d10, Double d11, Double d12, Double d13, Integer num, Integer num2, int mask, DefaultConstructorMarker defaultConstructorMarker) {

        this(((mask & 1) != 0 ? null : list), ((mask & 2) != 0 ? null : d1), ((mask & 4) != 0 ? null : d2), ((mask & 8) != 0 ? null : str), ((mask & 16) != 0 ? null : str2), ((mask & 32) != 0 ? null : str3), ((mask & 64) != 0 ? null : d3), ((mask & 128) != 0 ? null : d4), ((mask & 256) != 0 ? null : str4), ((mask & 512) != 0 ? null : d5), ((mask & 1024) != 0 ? null : d6), ((mask & 2048) != 0 ? null : d7), ((mask & 4096) != 0 ? null : str5), ((mask & 8192) != 0 ? null : d8), ((mask & 16384) != 0 ? 0.0d : d9), ((mask & 32768) != 0 ? null : bool), ((65536 & mask) != 0 ? null : bool2), ((131072 & mask) != 0 ? null : d10), ((262144 & mask) != 0 ? null : d11), ((524288 & mask) != 0 ? null : d12), ((1048576 & mask) != 0 ? null : d13), ((2097152 & mask) != 0 ? null : num), ((mask & 4194304) != 0 ? null : num2));
    }


}
