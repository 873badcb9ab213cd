/*
 * Holds one Gson, built by GsonFactory when this object first loads.
 */
package app.callbacks2

import com.google.gson.Gson

object Constants {
    /** The one Gson that the parsers share. */
    @JvmStatic
    val gsonInstance: Gson = GsonFactory.createGson()
}
