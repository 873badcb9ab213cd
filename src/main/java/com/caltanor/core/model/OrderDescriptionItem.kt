/*
 * Models one line of an order, read from JSON with snake_case keys mapped by SerializedName. From
 * the stored fields it derives a per-unit price and the amount text shown to the user, which
 * depends on whether the item is sold by unit or by weight.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.products.model.Product
import app.core2.formatDecimal
import java.io.Serializable

@Keep
data class OrderDescriptionItem(
    @SerializedName("added_by_market") val addedByMarket: Boolean,
    val amount: Double,
    @SerializedName("original_amount") val originalAmount: Double,
    @SerializedName("total_price") val totalPrice: Double,
    val description: String,
    @SerializedName("amount_in_kilo") val amountInKilo: Double? = null,
    @SerializedName("out_of_stock") val outOfStock: Boolean,
    val image: String,
    @SerializedName("item_id") val itemId: Int,
    var stock: Double,
    var newlyPricedProduct: Product?,
    var unit: String?,
    val preferences: String?
) : Serializable {

    companion object

    /**
     * Divides the total by the amount, e.g. 12.0 over 3 gives 4.0; a zero amount returns 0.0
     * instead of an infinite or NaN result.
     */
    val price: Double
        get() = if (amount != 0.0) totalPrice / amount else 0.0

    // Items sold by weight show kilos, or grams when below one kilo
    val amountText: String
        get() = if (unit == "unit") {
            // Unit items drop any fraction, so 2.7 shows as 2.
            amount.toInt().toString()
        } else {
            (amount * (amountInKilo ?: 0.0)).let {
                // With no amountInKilo the weight is 0 and shows as grams; amount 2 at 0.25 kilo
                // gives 0.5, shown as 500, while 4 gives 1.0, shown with one decimal.
                if (it >= 1.0)
                    "${it.formatDecimal(1)}"
                else
                    "${(it.times(1000)).toInt()}"
            }
        }
}
