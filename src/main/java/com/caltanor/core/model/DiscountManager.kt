/*
 * Holds a discount response parsed by Gson: the Discount list, an error message and the total
 * discount, each nullable and mutable.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscountManager(
    @SerializedName("discounts")
    var discounts: List<Discount>? = null,

    @SerializedName("error_message")
    var errorMessage: String? = null,

    @SerializedName("total_discount")
    var total: Double? = null
) {
    companion object
}
