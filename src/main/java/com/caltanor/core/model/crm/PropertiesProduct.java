/*
 * Holds the PRODUCT_ID_INCLUSION value of an offer's properties object, read by Gson. It starts as
 * an empty string, which stays when the key is absent.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PropertiesProduct {
    @SerializedName("PRODUCT_ID_INCLUSION")
    private String productIdInclusion = "";

    public final String getProductIdInclusion() {
        return this.productIdInclusion;
    }

    public final void setProductIdInclusion(String productIdInclusion) {
        this.productIdInclusion = productIdInclusion;
    }
}
