/*
 * Holds one promotion table row: an amount, a weight and whether the row is progressive.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PromotionTableRow(
    val amount: Int,
    val weight: Double,
    @SerializedName("is_progressive")
    val isProgressive: Boolean
) : Serializable
