/*
 * Maps the person record's Portuguese-coded JSON keys onto readable properties through
 * @SerializedName, and implements CRMCustomer so the login can read isLoyal and name from it.
 * Every parameter has a default, so Gson can build it without arguments and keys absent from the
 * payload stay null. isLoyal is the one exception, since it defaults to true and is not mapped to
 * any key.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The person that Izio's PessoaRest answers in its payload; the keys are the ones the app also sends
 * when it registers or updates the person.
 */
@Keep
data class IzioCRMCustomer(
    @SerializedName("cod_pessoa")
    val id: Int? = null,

    @SerializedName("cod_cpf")
    val cpf: String? = null,

    @SerializedName("des_email")
    val email: String? = null,

    @SerializedName("dat_aniversario")
    val birthDate: String? = null,

    @SerializedName("des_cep")
    val cep: String? = null,

    @SerializedName("des_endereco")
    val street: String? = null,

    @SerializedName("des_nro_endereco")
    val streetNumber: String? = null,

    @SerializedName("des_complemento")
    val complement: String? = null,

    @SerializedName("des_bairro")
    val neighborhood: String? = null,

    @SerializedName("des_cidade")
    val city: String? = null,

    @SerializedName("des_estado")
    val state: String? = null,

    @SerializedName("nom_pessoa")
    override var name: String? = null,

    /** Anyone Izio knows is a member of the club. */
    override var isLoyal: Boolean = true
) : CRMCustomer {
    companion object
}
