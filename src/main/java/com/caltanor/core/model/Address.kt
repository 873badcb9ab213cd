/*
 * Holds a postal address read by Gson, where state and zip also accept a second JSON key name, and
 * renders it as one schedule line.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Address(
    val id: Int = 0,
    val street: String? = null,
    @SerializedName(value = "state", alternate = ["federative_unit"])
    val state: String? = null,
    val city: String? = null,
    val neighborhood: String? = null,
    @SerializedName(value = "cep", alternate = ["postal_code"])
    val zip: String? = null,
    var number: String? = null,
    val complement: String? = null,
) {
    /**
     * String templates print any null field as the text null, so a missing number gives "street,
     * null - ...".
     */
    fun scheduleFormattedAddress() = "$street, $number - $neighborhood, $city - $state"
}
