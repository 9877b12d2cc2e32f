/*
 * Holds one chat message to submit for a job, made of a job id, a data type and the data, all
 * nullable and changeable through getters and setters. The four-argument constructor is the main
 * one, and the other two constructors reach it through the bit-mask constructor. Implementing
 * Serializable lets instances be written with Java serialization.
 */
package com.talraria.talrariaApp.ui.chat.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
public final class SubmitChatRequestModel implements Serializable {
    private Long job_id;
    private String data_type;
    private String data;

    public SubmitChatRequestModel() {
        // A mask of 7 sets bits 1, 2 and 4, so all three fields start as null.
        this(null, null, null, 7, null);
    }

    public SubmitChatRequestModel(Long job_id, String data_type, String data) {
        this.job_id = job_id;
        this.data_type = data_type;
        this.data = data;
    }

    /**
     * Each set bit in i10 replaces its argument with null: bit 1 for job_id, bit 2 for data_type
     * and bit 4 for data. For example, i10 = 2 keeps l and str2 and nulls str.
     */
    public SubmitChatRequestModel(Long l, String str, String str2, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        this((i10 & 1) != 0 ? null : l, (i10 & 2) != 0 ? null : str, (i10 & 4) != 0 ? null : str2);
    }

    public final String getData() {
        return this.data;
    }

    public final String getData_type() {
        return this.data_type;
    }

    public final Long getJob_id() {
        return this.job_id;
    }

    public final void setData(String str) {
        this.data = str;
    }

    public final void setData_type(String str) {
        this.data_type = str;
    }

    public final void setJob_id(Long l) {
        this.job_id = l;
    }
}
