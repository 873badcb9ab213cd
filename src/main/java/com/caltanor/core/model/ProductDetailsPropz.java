/*
 * Serializable product details filled by Gson and exposed through getters only, with no setters or
 * constructor arguments.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

@Keep
public final class ProductDetailsPropz implements Serializable {

    public static final Companion Companion = new Companion(null);

    /**
     * The JSON key is gtin, while the field and getter use the name ean.
     */
    @SerializedName("gtin")
    private String ean;

    public final String getEan() {
        return this.ean;
    }

    private String name;

    public final String getName() {
        return this.name;
    }

    private String skuId;

    public final String getSkuId() {
        return this.skuId;
    }

    /**
     * Stays 0 when the JSON omits unit, since the field is a primitive.
     */
    private int unit;

    public final int getUnit() {
        return this.unit;
    }

    /**
     * Read from the packageUnit key, not unitName.
     */
    @SerializedName("packageUnit")
    private String unitName;

    public final String getUnitName() {
        return this.unitName;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
