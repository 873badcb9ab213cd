package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Representa o tipo de lógica aplicada a descontos atrelados a cupons
 */
@Keep
public enum CouponType {
    /**
     * Coupon types arrive as numeric strings "0" to "3"; order here is not what maps them.
     */
    @SerializedName("0")
    ABSOLUTE,

    @SerializedName("1")
    PERCENTAGE,

    @SerializedName("2")
    FREE_DELIVERY,

    @SerializedName("3")
    FREE_DELIVERY_PLUS_PERCENTAGE
}
