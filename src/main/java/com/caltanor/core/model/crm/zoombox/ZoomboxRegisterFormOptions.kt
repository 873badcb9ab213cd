/*
 * Gson fills these nullable fields from the form configuration, so a key missing from the JSON
 * leaves null rather than an empty list. registerClientField holds how each field is shown, and
 * each list holds the choices for one selectable field.
 */
package com.caltanor.core.model.crm.zoombox

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

/**
 * Options of the Zoombox registration form: the fields to show and the choices of each list
 * (passed to the form as JSON in the OPTION_FORM extra).
 */
@Keep
data class ZoomboxRegisterFormOptions(
    @JsonKey("camposcadastrocliente")
    val registerClientField: RegisterClientField? = null,

    @JsonKey("sexos")
    val gender: List<BasicItem>? = null,

    @JsonKey("estadoscivis")
    val maritalStatus: List<BasicItem>? = null,

    @JsonKey("tiposgrupofamiliar")
    val familyGroupTypes: List<BasicItem>? = null,

    @JsonKey("lojas")
    val store: List<TypeStore>? = null,

    @JsonKey("profissoes")
    val profession: List<BasicItem>? = null,

    @JsonKey("tipospessoa")
    val typePerson: List<BasicItem>? = null,

    @JsonKey("classificacoescliente")
    val classificationClient: List<BasicItemClassificationClient>? = null
) {
    /**
     * An empty companion object lets extension functions be declared on
     * ZoomboxRegisterFormOptions.Companion.
     */
    companion object
}
