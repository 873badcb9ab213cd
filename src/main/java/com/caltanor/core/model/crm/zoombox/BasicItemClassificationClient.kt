/*
 * Extends an id and description with a client type id, which Gson reads as an Int and so must be
 * numeric in the JSON.
 */
package com.caltanor.core.model.crm.zoombox

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

@Keep
data class BasicItemClassificationClient(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("descricao")
    val description: String? = null,
    @JsonKey("idtipocadastrocliente")
    val clientTypeId: Int? = null,
    @JsonKey("tipocadastrocliente")
    val clientType: String? = null
)
