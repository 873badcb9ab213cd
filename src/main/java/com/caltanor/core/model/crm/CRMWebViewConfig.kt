/*
 * Configures a CRM web view section with an on/off flag, its kind, a section name and an external
 * URL.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.CRMWebViewKind

@Keep
data class CRMWebViewConfig(
    val active: Boolean,
    val kind: CRMWebViewKind,
    @SerializedName("section_name") val sectionName: String,
    @SerializedName("external_url") val externalUrl: String
)
