/*
 * Banner kinds that Gson reads from the JSON strings in each SerializedName annotation.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum BannerKind {
    @SerializedName("associated_products")
    ASSOCIATED_PRODUCTS,

    @SerializedName("flipbook")
    FLIPBOOK
}
