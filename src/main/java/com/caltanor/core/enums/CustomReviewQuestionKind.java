/*
 * Question kinds for custom reviews, mapped by Gson from JSON strings; OPTIONS_SELECT reads
 * option_select.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum CustomReviewQuestionKind {
    @SerializedName("option_select")
    OPTIONS_SELECT,

    @SerializedName("scale")
    SCALE,

    @SerializedName("text")
    TEXT
}
