/*
 * Models a discount coupon read from JSON and builds display text for it: the end date in pt-BR
 * day/month/year form and a discount label chosen by coupon type.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.CouponType
import formatting.PriceFormatter
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class Coupon(
    val id: Int,
    val title: String,
    val text: String?,
    val code: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("discount_value")
    val discountValue: Double,
    @SerializedName("discount_type")
    val discountType: CouponType,
    @SerializedName("min_purchase_value")
    val minPurchaseValue: Double,
    @SerializedName("max_per_customer")
    val maxPerCustomer: Int,
    @SerializedName("allowed_products")
    val allowedProducts: List<String>?,
    @SerializedName("start_date")
    val startDate: String
) {
    fun showEndDate(): String {
        var finalDate = ""

        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
            // Reads endDate as yyyy-MM-ddTHH:mm:ss and rewrites it as dd/MM/yyyy; any text after
            // the seconds is ignored, and a parse failure leaves the empty string.
            finalDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "br")).parse(endDate)?.let {
                sdf.format(it)
            } ?: ""
        } catch (e: Exception) {
        }

        return finalDate
    }

    /**
     * The combined free-delivery case formats discountValue as a percentage.
     */
    fun showDiscount() = when (discountType) {
        // Formatter results may be null, so each branch falls back to an empty string; the when is
        // an expression without else, so these branches cover every CouponType.
        CouponType.ABSOLUTE -> PriceFormatter.formatPrice(discountValue) ?: ""
        CouponType.PERCENTAGE -> PriceFormatter.formatPercentage(discountValue) ?: ""
        CouponType.FREE_DELIVERY -> "Frete Grátis"
        // A null percentage leaves just "Frete Grátis + ".
        CouponType.FREE_DELIVERY_PLUS_PERCENTAGE -> {
            val discount = PriceFormatter.formatPercentage(discountValue) ?: ""
            "Frete Grátis + $discount"
        }
    }

    companion object {
    }
}
