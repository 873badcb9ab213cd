/*
 * Holds a market's id, name and address; parseMarkets reads a JSONArray's text back as a list
 * through a Gson from GsonFactory.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import app.callbacks2.GsonFactory
import org.json.JSONArray

@Keep
data class SimplifiedMarket(
	val id: Int,
	val name: String,
	val address: String
) {
	companion object {
		fun parseMarkets(array: JSONArray): List<SimplifiedMarket> =
			GsonFactory.createGson().fromJson(array.toString(), SimplifiedMarketListType().type)
	}
}
