/*
 * Each constant holds its wire value twice: @SerializedName makes Gson read and write physical or
 * juridical, and getStringValue returns the same text for values built by hand.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Kind of customer, sent as person_type when a market restricts its delivery methods by it.
 */
@Keep
public enum PersonType {

    @SerializedName("physical")
    PHYSICAL("physical"),

    @SerializedName("juridical")
    JURIDICAL("juridical");

    private final String stringValue;

    public final String getStringValue() {
        return stringValue;
    }

    PersonType(String stringValue) {
        this.stringValue = stringValue;
    }
}
