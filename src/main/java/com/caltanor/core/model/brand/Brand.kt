/*
 * Holds a brand's settings as Gson reads them. hasModule and offerImageForKind are the lookups
 * over its modules list and its offerImages map.
 */
package com.caltanor.core.model.brand

import androidx.annotation.Keep
import com.caltanor.core.model.crm.CRMModule
import com.google.gson.annotations.SerializedName

/**
 * Entidade que representa a marca (rede de mercados) do aplicativo.
 *
 * Every parameter has a default, so Gson builds it through the no-argument constructor and
 * absent JSON fields keep these values.
 */
@Keep
data class Brand(
    val id: Int = 0,

    val name: String? = null,

    @SerializedName("logo_url")
    val logoUrl: String? = null,

    @SerializedName("has_delivery")
    val hasDelivery: Boolean = false,

    @SerializedName("has_drivethru")
    val hasDrivethru: Boolean = false,

    @SerializedName("has_general_chat")
    val hasGeneralChat: Boolean = false,

    val modules: List<Module> = emptyList(),

    @SerializedName("crm_module")
    val crmModule: CRMModule? = null,

    @SerializedName("impulse_api_key")
    val impulseApiKey: String? = null,

    @SerializedName("impulse_secret_key")
    val impulseSecretKey: String? = null,

    @SerializedName("ads_api_key")
    var adsApiKey: String? = null,

    @SerializedName("should_skip_delivery_methods_modal")
    val shouldSkipDeliveryMethodsModal: Boolean = false,

    @SerializedName("use_units_bulk_amount")
    var useUnitsBulkAmount: Boolean = false,

    /** Badge image of each offer kind (app_exclusive, club_exclusive, ...). */
    @SerializedName("offer_images")
    val offerImages: Map<String, String>? = null
) {
    /**
     * Gson can store null in modules despite the non-null type when the JSON holds null; the safe
     * call then gives false.
     */
    fun hasModule(module: Module): Boolean = modules?.contains(module) == true

    /** The brand's own badge for an offer kind, or null when it has none. */
    fun offerImageForKind(kind: String?): String? {
        // A null kind or a kind missing from the map both give null; a blank URL counts as none
        // too, so an entry of " " for club_exclusive also returns null.
        if (kind == null) return null
        return offerImages?.get(kind)?.takeIf { it.isNotBlank() }
    }
}
