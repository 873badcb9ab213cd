package com.caltanor.core.model.brand;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Enum of the modules, bound to their serialized names.
 */
@Keep
public enum Module {
    /**
     * Flipbooks module.
     */
    @SerializedName("flipbooks") FLIPBOOKS,
    /**
     * Ads module.
     */
    @SerializedName("caltanor_ads") ADS,
    /**
     * CRM module.
     */
    @SerializedName("caltanor_crm") CRM
}
