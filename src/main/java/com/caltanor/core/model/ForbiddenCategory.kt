/*
 * Carries a category id and display name from JSON, and is Serializable so it can go through Java
 * serialization.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ForbiddenCategory(
    val id: Int,
    @SerializedName("display_name")
    val name: String
) : Serializable {

    override fun toString(): String {
        return "ForbiddenCategory(id=$id, name=$name)"
    }
}
