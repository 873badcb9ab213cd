/*
 * Holds one chat message as Gson reads it, mapping snake_case JSON keys onto Kotlin fields.
 */
package com.caltanor.core.model.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessage(
    val text: String,
    val author: String,
    @SerializedName("created_at_time") val createdAtTime: String,
    @SerializedName("created_at_date") val createdAtDate: String,
    @SerializedName("from_market") val fromMarket: Boolean
) {
    /**
     * Empty, so extensions can be declared on ChatMessage itself.
     */
    companion object
}
