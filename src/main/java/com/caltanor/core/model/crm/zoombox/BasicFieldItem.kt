/*
 * Holds one field entry that Gson decodes from JSON; any key missing from the payload leaves its
 * property null.
 */
package com.caltanor.core.model.crm.zoombox

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

/**
 * Gson matches keys case-sensitively, so Complemento must be capitalized exactly so in the JSON.
 */
@Keep
data class BasicFieldItem(
    @JsonKey("id")
    val id: Int? = null,
    @JsonKey("visivel")
    val visibility: Boolean? = null,
    @JsonKey("obrigatorio")
    val required: Boolean? = null,
    @JsonKey("label")
    val label: String? = null,
    @JsonKey("simplificado")
    val simplificated: Boolean? = null,
    @JsonKey("texto")
    val text: String? = null,
    @JsonKey("Complemento")
    val Complement: String? = null,
    @JsonKey("idPadrao")
    val idDefault: String? = null,
    @JsonKey("padrao")
    val default: String? = null
)
