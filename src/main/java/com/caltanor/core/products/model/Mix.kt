/*
 * Holds a group of products read from the JSON key items, with the first product used as its
 * thumbnail, so thumbProduct is null for an empty list. parseMixes passes a TypeToken so that Gson
 * keeps the list's element type.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import app.callbacks2.GsonFactory
import org.json.JSONArray

@Keep
data class Mix(
    val id: Int,
    @SerializedName("items")
    var products: List<Product>
) : Serializable {
    companion object {
        fun parseMixes(jsonArray: JSONArray): List<Mix> {
            val gson = GsonFactory.createGson()
            val type = object : TypeToken<List<Mix>>() {}.type
            return gson.fromJson(jsonArray.toString(), type)
        }
    }

    val thumbProduct: Product?
        get() = products.firstOrNull()
}
