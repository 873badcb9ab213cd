/*
 * CRM providers that Gson reads from their SerializedName strings; EXTRABOM's JSON name differs
 * from its constant name.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum CRMCompany {
    @SerializedName("propz")
    PROPZ,

    @SerializedName("mercafacil")
    MERCAFACIL,

    @SerializedName("izio")
    IZIO,

    @SerializedName("zoombox")
    ZOOMBOX,

    @SerializedName("recibom")
    EXTRABOM
}
