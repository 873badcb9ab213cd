/*
 * Carries one CRM integration's settings as Gson reads them: company, endpoints, credentials,
 * feature flags and an optional web view config, plus a derived v1 URL.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.CRMCompany

@Keep
data class CRMModule(
    val company: CRMCompany,
    @SerializedName("base_url") val baseURL: String,
    @SerializedName("club") val clubName: String,
    @SerializedName("image_bucket") val s3Bucket: String,
    @SerializedName("secret") val secret: String,
    @SerializedName("token") val token: String,
    @SerializedName("provides_offers") val providesOffers: Boolean? = false,
    @SerializedName("enable_registering") val enableRegistering: Boolean? = false,
    @SerializedName("is_initial_screen") val shouldStartWithCRMScreen: Boolean,
    @SerializedName("registration_link") val registrationLink: String? = null,
    @SerializedName("crm_webview") val webViewConfig: CRMWebViewConfig? = null,
    @SerializedName("uses_password") var usesPassword: Boolean = false,
    @SerializedName("has_use_terms") val hasUseTerms: Boolean
) {
    /**
     * Recomputed on each read, so a base of "api" gives "api/v1".
     */
    val mercafacilV1Url: String get() = "$baseURL/v1"
}
