/*
 * Prices and minimum quantity of one product in a CRM offer. An instance is either read by Gson or
 * built from a JSONObject by the constructor, and OfferCRMPropz.parseList uses that constructor
 * for both of its offer slots.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product inside CRM offer.
 */
@Keep
public final class OfferProduct implements Serializable {
    private String id;
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("originalPrice")
    private double originalPrice;

    @SerializedName("finalPrice")
    private double finalPrice;

    @SerializedName("minQuantity")
    private int minQuantity;

    /**
     * Reads the three keys in order. A missing or non-numeric key throws JSONException, which is
     * printed and swallowed, so fields read before it keep their values and the rest stay 0. For
     * example, an object without minQuantity yields both prices and a minQuantity of 0.
     */
    public OfferProduct(JSONObject json) {
        try {
            this.originalPrice = json.getDouble("originalPrice");
            this.finalPrice = json.getDouble("finalPrice");
            this.minQuantity = json.getInt("minQuantity");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final double getFinalPrice() {
        return this.finalPrice;
    }

    public final int getMinQuantity() {
        return this.minQuantity;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public final void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public final void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }
}
