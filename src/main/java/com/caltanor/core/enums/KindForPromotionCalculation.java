/*
 * Price basis for promotion calculation, read by Gson from full_price_item or
 * promotional_price_item.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum KindForPromotionCalculation {
    @SerializedName("full_price_item")
    FULL_PRICE,

    @SerializedName("promotional_price_item")
    PROMOTIONAL_PRICE
}
