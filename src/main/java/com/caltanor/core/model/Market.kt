/*
 * Models a market received as JSON: Gson maps snake_case keys onto properties through
 * @SerializedName and uses the property name itself where there is no annotation. Markets sort by
 * descending average rating, and toString joins the name with the drive-thru address. The PEM
 * public key is read into a private field and exposed with its header and footer removed. fromJson
 * rebuilds a market from a stored JSON string.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Entidade que representa um mercado.
 */
@Keep
data class Market(
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("logo_url")
    val logoUrl: String? = null,

    @SerializedName("description")
    val description: String? = null,

    val email: String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("second_phone_number")
    val secondPhoneNumber: String? = null,

    @SerializedName("offers_title")
    val offersTitle: String = "",

    @SerializedName("single_download_link")
    val singleDownloadLink: String? = null,

    @SerializedName("is_service_tax_on_delivery_tax")
    val shouldSumServiceWithDeliveryTax: Boolean = true,

    @SerializedName("has_delivery")
    val isDelivery: Boolean = false,

    @SerializedName("has_meliuz")
    val hasMeliuz: Boolean = false,

    @SerializedName("should_show_barcode_scan")
    val shouldShowBarcodeScanner: Boolean = false,

    @SerializedName("has_drivethru")
    val hasDrivethru: Boolean = false,

    @SerializedName("service_tax")
    val serviceTax: Double = 0.0,

    @SerializedName("average_rating")
    val averageRating: Double = 0.0,

    @SerializedName(value = "rating_delivery_time")
    val deliveryTimeRating: Double = 0.0,

    @SerializedName(value = "rating_items_quality")
    val itemsQualityRating: Double = 0.0,

    @SerializedName(value = "rating_items_variety")
    val itemsVarietyRating: Double = 0.0,

    @SerializedName("complete_address")
    val drivethruAddress: Address? = null,

    @SerializedName("photos_urls")
    val photos: List<String>? = null,

    @SerializedName("anti_fraud_app_code")
    val antiFraudAppCode: String? = null,

    @SerializedName("restrict_delivery_methods_by_person_type")
    val restrictDeliveryMethodsByPersonType: Boolean,

    @SerializedName("restrict_delivery_methods_by_document")
    val restrictDeliveryMethodsByDocument: Boolean,

    @SerializedName("time_zone")
    val timeZone: String?
) : Comparable<Market> {

    // Declared outside the constructor, so Gson fills it reflectively, while the data-class
    // equals, hashCode, copy and toString ignore it. Only the exact header followed by \n and the
    // footer preceded by \n are stripped: "-----BEGIN PUBLIC KEY-----\nABC\n-----END PUBLIC
    // KEY-----" gives "ABC", and null gives an empty string.
    @SerializedName("mpay_public_key")
    private var rawMpayPublicKey: String? = null

    /**
     * MarketPay public key without the PEM header and footer lines.
     */
    val mpayPublicKey: String
        get() = rawMpayPublicKey
            ?.replace("-----BEGIN PUBLIC KEY-----\n", "")
            ?.replace("\n-----END PUBLIC KEY-----", "")
            ?: ""

    // The operands are swapped so that sorting puts the best-rated market first: ratings 4.5 and
    // 3.0 give 3.0.compareTo(4.5) = -1, so 4.5 comes first.
    override fun compareTo(other: Market): Int {
        return other.averageRating.compareTo(this.averageRating)
    }

    override fun toString(): String {
        // A null name or address prints as "null" on its line.
        return "$name\n${drivethruAddress?.scheduleFormattedAddress()}"
    }

    // Uses a default Gson rather than GsonFactory, and malformed JSON makes Gson throw.
    companion object {
        /** The market stored as JSON, e.g. in the CURRENT_MARKET_V7 preference. */
        fun fromJson(json: String): Market = GsonBuilder().create().fromJson(json, Market::class.java)
    }
}
