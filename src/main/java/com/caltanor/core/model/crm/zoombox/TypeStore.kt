/*
 * Holds one store as Gson reads it from JSON, mapping each Portuguese key to an English property
 * through the aliased SerializedName annotation; coordinates stay strings, unconverted.
 */
package com.caltanor.core.model.crm.zoombox

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

/**
 * Every property defaults to null, so missing keys leave nulls; active is Boolean? so an absent
 * flag differs from false.
 */
@Keep
data class TypeStore(
    @c_2("id") val id: String? = null,
    @c_2("nome") val name: String? = null,
    @c_2("telefone") val telephone: String? = null,
    @c_2("logradouro") val street: String? = null,
    @c_2("numero") val number: String? = null,
    @c_2("complemento") val complement: String? = null,
    @c_2("bairro") val neighborhood: String? = null,
    @c_2("cidade") val city: String? = null,
    @c_2("estado") val state: String? = null,
    @c_2("cep") val cep: String? = null,
    @c_2("lat") val lat: String? = null,
    @c_2("lon") val lon: String? = null,
    @c_2("ativo") val active: Boolean? = null,
    @c_2("labeltelefonecomplemento") val complementTelephoneLabel: String? = null,
    @c_2("whatsapp") val whatsapp: String? = null,
    @c_2("funcionamentoloja") val funcStore: String? = null,
    @c_2("celular") val phone: String? = null,
    @c_2("endereco") val address: String? = null
)
