/*
 * One recommended product parsed by Gson, where the JSON "id" key fills productId.
 */
package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImpulseRecommendation(

    @field:SerializedName("id")
    val productId: String,

    val trackingUrl: String,

    val url: String? = null

)
