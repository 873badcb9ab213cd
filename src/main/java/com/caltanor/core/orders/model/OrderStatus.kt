/*
 * Carries an order status with its color and a display name read from the JSON key display_name.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OrderStatus(
    val status: String,
    val color: String,
    @SerializedName("display_name")
    val displayName: String
) : Serializable
