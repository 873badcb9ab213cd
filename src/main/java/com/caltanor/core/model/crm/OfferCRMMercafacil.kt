package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A product discount of the Mercafacil club (product_discounts of v1/user-sales).
 */
@Keep
data class OfferCRMMercafacil(
    val sku: String? = null,

    val ean: String? = null,

    val desc: String? = null,

    val image: String? = null,

    @SerializedName("new_value")
    val newValue: Double = 0.0,

    @SerializedName("original_value")
    val originalValue: Double = 0.0,

    @SerializedName("end_date")
    val endDate: Date? = null,

    @SerializedName("maximum_per_client")
    val maximumPerClient: Double = 0.0,

    val type: String? = null
)
