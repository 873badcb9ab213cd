/*
 * Holds a product list's id, name and whether it can be edited, read from the open_edition key.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductList(
    val id: Int,
    val name: String,
    @SerializedName("open_edition")
    val editionAllowed: Boolean
) : Serializable {
    companion object
}
