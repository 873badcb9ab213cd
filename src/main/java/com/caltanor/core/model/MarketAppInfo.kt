/*
 * Holds one app-info record and turns an org.json array into a list of them by handing the array's
 * JSON text to Gson with a type token.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import org.json.JSONArray
import app.callbacks2.GsonFactory

@Keep
data class MarketAppInfo(
    val id: Int,

    val codename: String? = null,

    val title: String? = null,

    val text: String? = null,

    val version: String? = null,
) {

    companion object {
        /**
         * Parses [jsonArray] into a list of [MarketAppInfo]. Returns null when [jsonArray] is null.
         */
        @Suppress("UNCHECKED_CAST")
        fun parseList(jsonArray: JSONArray?): List<MarketAppInfo>? {
            val gson = GsonFactory.createGson()
            // The token keeps the element type, so Gson builds MarketAppInfo objects rather than
            // maps.
            val type = MarketAppInfoListType().type
            // A null array becomes the text "null", which Gson reads as null, and an empty array
            // yields an empty list.
            return gson.fromJson(jsonArray.toString(), type) as List<MarketAppInfo>?
        }
    }

    override fun toString(): String {
        return StringBuilder("MarketAppInfo(id=")
            .append(id)
            .append(", codename=")
            .append(codename)
            .append(", title=")
            .append(title)
            .append(", text=")
            .append(text)
            .append(", version=")
            .append(version)
            .append(')')
            .toString()
    }

}
