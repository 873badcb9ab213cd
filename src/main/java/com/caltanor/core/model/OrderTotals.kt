/*
 * Holds an order's price breakdown, including taxes, bag charges and discounts, read from JSON
 * with snake_case keys mapped by SerializedName.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.callbacks2.Constants
import org.json.JSONObject

@Keep
data class OrderTotals(
    val id: Int,
    @SerializedName("order_number") val orderNumber: String,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("subtotal_with_additions") val subtotalWithAdditions: Double,
    @SerializedName("service_tax") val serviceTax: Double,
    @SerializedName("delivery_tax") val deliveryTax: Double,
    @SerializedName("custom_bag_value") val customBagValue: Double,
    @SerializedName("custom_bag_amount") val customBagAmount: Int,
    @SerializedName("total_discounts") val totalDiscounts: Double

) {
    companion object {
        /**
         * Turns the JSONObject back into text and parses it with the shared Gson instance from
         * Constants, so field mapping follows the SerializedName annotations rather than org.json
         * lookups.
         */
        fun fromJson(json: JSONObject): OrderTotals {
            return Constants.gsonInstance.fromJson(
                json.toString(),
                OrderTotals::class.java
            )
        }
    }
}
