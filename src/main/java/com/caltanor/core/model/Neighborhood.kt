/*
 * Holds an id and a nome that Gson fills from the JSON "name" key; toString returns nome alone.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Neighborhood(
    val id: Int,
    @SerializedName("name")
    val nome: String,
){
    override fun toString() = nome

}
