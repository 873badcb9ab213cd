/*
 * Holds one order line read by Gson, with JSON keys mapped through SerializedName, and derives a
 * unit price and a display amount from its stored quantities.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.products.model.Product
import app.core2.formatDecimal
import java.io.Serializable

@Keep
data class OrderItem(
    @SerializedName("added_by_market")
    val addedByMarket: Boolean,
    val amount: Double,
    @SerializedName("original_amount")
    val originalAmount: Double,
    @SerializedName("total_price")
    val totalPrice: Double,
    val description: String,
    @SerializedName("amount_in_kilo")
    val amountInKilo: Double? = null,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean,
    val image: String,
    @SerializedName("item_id")
    val itemId: Int,
    var stock: Double,
    var newlyPricedProduct: Product?,
    var unit: String?,
    val preferences: String?
) : Serializable {
    /**
     * Divides total price by amount, so 12.0 over 3.0 gives 4.0; a zero amount returns 0.0
     * instead.
     */
    fun getPrice(): Double {
        return if (amount == 0.0) {
            0.0
        } else {
            totalPrice / amount
        }
    }

    fun getAmountText(): String {
        // Any unit except "unit", null included, is weighed as amount times amountInKilo, with a
        // missing weight taken as 0. Results of 1 or more go through formatDecimal(1); smaller
        // ones become truncated thousandths, so 2 × 0.25 = 0.5 gives "500".
        return if (this.unit != "unit") (amount * (this.amountInKilo ?: 0.0)).let { amountKilo ->
            if (amountKilo >= 1.0) {
                "${amountKilo.formatDecimal(1)}"
            } else {
                "${(amountKilo * 1000).toInt()}"
            }
        } else {
            "${amount.toInt()}"
        }
    }

    companion object
}
