/*
 * Carries the privacy-policy texts, client limits and point settings of one configuration, decoded
 * from JSON by Gson; each property stays null when its key is missing.
 */
package com.caltanor.core.model.crm.zoombox

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

/**
 * The age limits are Strings, so a numeric JSON value such as 18 arrives as the text "18" and
 * callers must parse it before comparing ages.
 */
@Keep
data class ConfigurationField(
    @JsonKey("politicaPrivacidadeSimplificada")
    val simplifiedPrivacyPolicy: Boolean? = null,
    @JsonKey("politicaPrivacidadeTexto")
    val privacyPolicyText: String? = null,
    @JsonKey("politicaPrivacidadeComplemento")
    val privacyPolicyComplement: String? = null,
    @JsonKey("politicaPrivacidadeLabelBotao")
    val privacyPolicyButtonLabel: String? = null,
    @JsonKey("idTipoPessoaCadastro")
    val personTypeId: String? = null,
    @JsonKey("idadeMinimaCliente")
    val minimumClientAge: String? = null,
    @JsonKey("idadeMaximaCliente")
    val maxClientAge: String? = null,
    @JsonKey("solicitarLojaCliente")
    val requestClientStore: Boolean? = null,
    @JsonKey("nomeVarejista")
    val retailerName: Boolean? = null,
    @JsonKey("fidelidadeApresentaDecimais")
    val fidelidadeApresentaDecimais: Boolean? = null,
    @JsonKey("fidelidadeLabelPonto")
    val fidelityPointLabel: String? = null,
    @JsonKey("descricaoTipoCadastroCliente")
    val personTypeDescription: String? = null
)
