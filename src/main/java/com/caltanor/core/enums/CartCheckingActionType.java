package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

/**
 * Action names in JSON are lowercase; Gson maps them through the annotations below.
 */
@Keep
public enum CartCheckingActionType {
    /**
     * remove the item from cart
     */
    @SerializedName("remove")
    REMOVE,

    /**
     * replace it by other item
     */
    @SerializedName("replace")
    REPLACE
}
