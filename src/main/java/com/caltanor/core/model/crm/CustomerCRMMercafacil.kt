/*
 * Represents a loyalty customer as Gson reads it, meeting CRMCustomer through the overridden
 * isLoyal and name while adding a birth date and discount offers.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerCRMMercafacil(
    @SerializedName("loyalty")
    override var isLoyal: Boolean = false,

    @SerializedName("user_name")
    override var name: String? = null,

    @SerializedName("user_birth_date")
    var birthDate: String? = null,

    @SerializedName("product_discounts")
    var promotions: List<OfferCRMMercafacil>? = null
) : CRMCustomer {
    companion object
}
