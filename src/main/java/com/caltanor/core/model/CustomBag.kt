package com.caltanor.core.model

import androidx.annotation.Keep
import app.cart.Cart
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

@Keep
data class CustomBag(
    val id: Int,
    val name: String? = null,
    val value: Double,
    @SerializedName("items_capacity") val itemsCapacity: Double
) {
    // Bags needed for the items in the cart, rounded up to whole bags
    val bagsQuantity: Double get() = ceil(Cart.getInstance().getTotalItems() / itemsCapacity)
    /**
     * Cost of all bags for the current cart; with value 2.5 and 3 bags this is 7.5.
     */
    val customBagsValue: Double get() = bagsQuantity * value

    companion object
}
