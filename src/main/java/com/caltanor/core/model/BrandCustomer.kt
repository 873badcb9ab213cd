/*
 * Holds a customer's per-brand record from JSON, where the JSON id fills brandId and friendCode
 * defaults to an empty string when built in code.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrandCustomer(
    @SerializedName("id")
    var brandId: Int,
    @SerializedName("friend_code")
    var friendCode: String? = "",
    @SerializedName("credit")
    var credit: Double,
    @SerializedName("player_id")
    var playerId:String,
    @SerializedName("verified")
    var verified: Boolean,
)
