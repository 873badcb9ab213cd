/*
 * Discount read by Gson; isFriendDiscount checks the codename, and toString pairs the title with
 * absolute_value.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Discount {

    private String title;

    public final String getTitle() {
        return title;
    }

    private String codename;

    @SerializedName("absolute_value")
    private double absoluteValue;

    /**
     * True only when codename is exactly friend_campaign_discount; a null codename gives false.
     */
    public final boolean isFriendDiscount() {
        return Intrinsics.areEqual(codename, "friend_campaign_discount");
    }

    @Override
    public String toString() {
        return title + ": " + absoluteValue;
    }
}
