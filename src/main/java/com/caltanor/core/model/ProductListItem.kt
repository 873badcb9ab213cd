package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductListItem(
    @SerializedName("product_id")
    val productId: Int,
    val amount: Int,
    val description: String,
    @SerializedName("amount_in_kilo")
    val amountInKilo: Double?,
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("is_unavailable")
    val isUnavailable: Boolean,
    @SerializedName("client_name")
    val clientName: String,
    val available: Boolean? = true,
) {
    companion object

    /**
     * Return the amount in kilo as a string. If the value is less than 1 kilo, convert to gram.
     *
     * The value may be null; in that case, return "0".
     */
    val amountInKiloString: String
        get() {
            // A null weight shows as "0" with no unit.
            val kilos = amountInKilo ?: return "0"
            // Below one kilo the value is shown in whole grams, e.g. 0.25 gives "250 g"; 1.25
            // gives "1.3 kg".
            return if (kilos < 1.0) {
                val grams = kilos * 1000
                "%.0f g".format(grams)
            } else {
                "%.1f kg".format(kilos)
            }
        }
}
