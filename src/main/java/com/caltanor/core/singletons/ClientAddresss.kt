/*
 * Holds the customer's one address as a cached shared object. getInstance reads it once from
 * preferences, as Gson JSON under KEY. After that, every caller, through instance, shared or
 * current too, gets that same object. instantiateWithJson merges a server answer into it and
 * merconnectFormattedMap turns it into order parameters. Nothing reaches preferences until save
 * runs.
 */
package com.caltanor.core.singletons

import androidx.annotation.Keep
import app.callbacks2.GsonFactory
import app.core2.CoreApplication
import com.caltanor.core.model.Neighborhood
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The single address of the customer: filled by the CEP search (markets/by_neighborhood), the
 * neighborhood choice and the street/number prompts, and kept in preferences.
 */
@Keep
class ClientAddresss {
    var cep: String? = null
    var street: String? = null
    var number: String? = null
    var neighborhood: String? = null

    @SerializedName("neighborhood_id")
    var neighborhoodId: Int = 0
    var city: String? = null
    var state: String? = null
    var complement: String? = null

    @SerializedName("reference_spot")
    var referenceSpot: String? = null

    /** False when the CEP names one street, which the customer may not change. */
    @SerializedName("can_edit_street")
    var canEditStreet: Boolean = true

    /** Neighborhoods the CEP may belong to, when it doesn't name a single one. */
    var neighborhoods: List<Neighborhood> = emptyList()

    /**
     * Takes the address parts of a markets/by_neighborhood answer. A new CEP drops the street and
     * number typed for the old one.
     */
    fun instantiateWithJson(json: JSONObject) {
        // A reformatted CEP does not count as new: "12345-678" and "12345678" both reduce to
        // "12345678", so street, number, complement and reference spot are kept.
        val newCep = json.optStringOrNull("cep")
        if (newCep != null) {
            if (digits(newCep) != digits(cep)) {
                street = null
                number = null
                complement = null
                referenceSpot = null
            }
            cep = newCep
        }
        // Street, city and state keep their old value when the answer omits them or sends null.
        json.optStringOrNull("street")?.let { street = it }
        // This is reset by every answer, and a missing key means the street can be edited.
        canEditStreet = json.optBoolean("can_edit_street", true)
        // Unlike street, a present neighborhood key always overwrites, so an explicit null clears
        // the neighborhood.
        if (json.has("neighborhood")) {
            neighborhood = json.optStringOrNull("neighborhood")
        }
        if (json.has("neighborhood_id")) {
            // A null id and a non-numeric id both become 0, and merconnectFormattedMap then sends
            // null for it.
            neighborhoodId = if (json.isNull("neighborhood_id")) 0 else json.optInt("neighborhood_id", 0)
        }
        json.optStringOrNull("city")?.let { city = it }
        json.optStringOrNull("state")?.let { state = it }
        val array = json.optJSONArray("neighborhoods")
        // The list is always replaced: a missing array empties it, and entries that are not
        // objects are skipped.
        neighborhoods = if (array == null) emptyList() else (0 until array.length()).mapNotNull { index ->
            val item = array.optJSONObject(index) ?: return@mapNotNull null
            Neighborhood(item.optInt("id"), item.optString("name"))
        }
    }

    /** The address as the order's address_attributes. */
    fun merconnectFormattedMap(): Map<String, Any?> = mapOf(
        "cep" to digits(cep),
        "street" to street,
        "number" to number,
        "neighborhood" to neighborhood,
        "neighborhood_id" to neighborhoodId.takeIf { it > 0 },
        "city" to city,
        "state" to state,
        "complement" to complement,
        "reference_spot" to referenceSpot
    )

    /**
     * The whole object is written, neighborhoods included, so getInstance after a restart reads
     * the same fields.
     */
    fun save() {
        CoreApplication.getDatabase().setStringPref(KEY, GsonFactory.createGson().toJson(this))
    }

    companion object {
        private const val KEY = "CURRENT_ADDRESS_V7"
        private var stored: ClientAddresss? = null

        /** The stored address, or an empty one when none was saved or it can't be read. */
        @JvmStatic
        @Synchronized
        fun getInstance(): ClientAddresss {
            // After the first call the cached object is returned as it is, with no further reading
            // or parsing.
            stored?.let { return it }
            val address = try {
                val json = CoreApplication.getDatabase().getStringPref(KEY)
                // An empty preference and a parse failure both give a fresh ClientAddresss, which
                // is cached but not saved.
                if (json.isEmpty()) null else GsonFactory.createGson().fromJson(json, ClientAddresss::class.java)
            } catch (e: Exception) {
                null
            } ?: ClientAddresss()
            stored = address
            return address
        }

        /**
         * This is named getSharedInstance for Java because its default getter name would clash
         * with the getInstance function.
         */
        @get:JvmName("getSharedInstance")
        val instance: ClientAddresss
            get() = getInstance()

        val shared: ClientAddresss
            get() = getInstance()

        val current: ClientAddresss
            get() = getInstance()

        /**
         * Keeps only the digit characters. A null text gives an empty string, so a null CEP equals
         * one that has no digits.
         */
        private fun digits(text: String?): String = text?.filter { it.isDigit() } ?: ""

        /**
         * A missing key and a JSON null both read as null.
         */
        private fun JSONObject.optStringOrNull(key: String): String? =
            if (has(key) && !isNull(key)) optString(key) else null
    }
}
