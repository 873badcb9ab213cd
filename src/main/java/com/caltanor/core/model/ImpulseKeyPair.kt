/*
 * Carries an API key and secret key read from JSON fields.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImpulseKeyPair(
    @SerializedName("api_key")
    val apiKey: String,
    @SerializedName("secret_key")
    val secretKey: String
)
