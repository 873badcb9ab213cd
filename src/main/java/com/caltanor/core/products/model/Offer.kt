package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An offer on a product; the one with the highest priority sets the product's price.
 */
@Keep
data class Offer(
    val id: Int? = null,

    /** app_exclusive, club_exclusive or another kind of offer. */
    val kind: String? = null,

    val priority: Int = 0,

    val price: Double? = null,

    @SerializedName("kilogram_price")
    val kilogramPrice: Double? = null
) : Serializable
