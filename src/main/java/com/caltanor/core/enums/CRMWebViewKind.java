/*
 * Web view kinds that Gson reads from the strings complement or full_replacement.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum CRMWebViewKind {
    @SerializedName("complement")
    COMPLEMENT,

    @SerializedName("full_replacement")
    FULL_REPLACEMENT;
}
