/*
 * Delivery types that each carry a numeric value and a codename; when reading JSON, Gson uses the
 * SerializedName strings, not the codename field.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum DeliveryType {

    @SerializedName("delivery")
    DELIVERY(1,"delivery"),

    @SerializedName("drivethru")
    DRIVETHRU(2, "drivethru");

    private final String codename;

    public final String getCodename() {
        return codename;
    }

    private final int value;

    public final int getValue() {
        return value;
    }

    /**
     * Each codename matches the constant's JSON name, and values run 1 and 2.
     */
    DeliveryType(int value, String codename) {
        this.value = value;
        this.codename = codename;
    }
}
