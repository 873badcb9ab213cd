/*
 * Pairs an id with a description, both read by Gson as text and null when absent.
 */
package com.caltanor.core.model.crm.zoombox

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

@Keep
data class BasicItem(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("descricao")
    val description: String? = null
)
