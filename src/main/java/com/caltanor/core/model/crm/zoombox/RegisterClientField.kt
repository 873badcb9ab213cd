package com.caltanor.core.model.crm.zoombox

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

/**
 * How the registration form shows each field of the client: visible, required, label and default.
 * The keys are the client's own keys in the register call.
 */
@Keep
data class RegisterClientField(
    @JsonKey("aceite")
    val aggrement: BasicFieldItem? = null,
    @JsonKey("cep")
    val cep: BasicFieldItem? = null,
    @JsonKey("cidade")
    val city: BasicFieldItem? = null,
    @JsonKey("classificacao")
    val classification: BasicFieldItem? = null,
    @JsonKey("complemento")
    val complement: BasicFieldItem? = null,
    @JsonKey("confirmacaoemail")
    val confirmEmail: BasicFieldItem? = null,
    @JsonKey("confirmacaosenha")
    val confirmPassword: BasicFieldItem? = null,
    @JsonKey("cpfcnpj")
    val cpfCnpj: BasicFieldItem? = null,
    @JsonKey("nascimento")
    val dateBirth: BasicFieldItem? = null,
    @JsonKey("rg")
    val documentRG: BasicFieldItem? = null,
    @JsonKey("email")
    val email: BasicFieldItem? = null,
    @JsonKey("grupofamiliar")
    val familyGroup: BasicFieldItem? = null,
    @JsonKey("sexo")
    val gender: BasicFieldItem? = null,
    @JsonKey("estadocivil")
    val maritalStatus: BasicFieldItem? = null,
    @JsonKey("nome")
    val name: BasicFieldItem? = null,
    @JsonKey("bairro")
    val neighborhood: BasicFieldItem? = null,
    @JsonKey("numero")
    val number: BasicFieldItem? = null,
    @JsonKey("observacao")
    val observation: BasicFieldItem? = null,
    @JsonKey("senha")
    val password: BasicFieldItem? = null,
    @JsonKey("politicaprivacidade")
    val privacyPolicy: BasicFieldItem? = null,
    @JsonKey("profissao")
    val profession: BasicFieldItem? = null,
    @JsonKey("recebernotificacao")
    val receiveNotification: BasicFieldItem? = null,
    @JsonKey("receberoferta")
    val receiveOffer: BasicFieldItem? = null,
    @JsonKey("razaosocial")
    val socialReason: BasicFieldItem? = null,
    @JsonKey("estado")
    val state: BasicFieldItem? = null,
    @JsonKey("loja")
    val store: BasicFieldItem? = null,
    @JsonKey("rua")
    val street: BasicFieldItem? = null,
    @JsonKey("telefone")
    val telephone: BasicFieldItem? = null,
    @JsonKey("tipopessoa")
    val typePerson: BasicFieldItem? = null
)
