/*
 * Describes one problem found when a cart is checked, with a message, an action type, an optional
 * item id to remove and a corrected product. A whole JSON array of them is turned into a list in
 * one Gson pass.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.CartCheckingActionType
import com.caltanor.core.products.model.Product
import app.callbacks2.GsonFactory
import org.json.JSONArray

@Keep
data class CartCheckingProblem(
    @SerializedName("error_message")
    val errorMessage: String,
    val action: CartCheckingActionType,
    @SerializedName("item_id_to_remove")
    val itemIdToRemove: Int?,
    @SerializedName("fixed_item")
    val fixedItem: Product
) {
    companion object {
        fun parseList(array: JSONArray): List<CartCheckingProblem> {
            val gson = GsonFactory.createGson()
            // A TypeToken subclass keeps the generic List<CartCheckingProblem> type at runtime,
            // which Gson needs to build elements of this class instead of maps.
            val typeToken = ProblemListTypeToken()
            val problemList: List<CartCheckingProblem> = gson.fromJson(
                array.toString(),
                typeToken.type
            )
            return problemList
        }

        private class ProblemListTypeToken : TypeToken<List<CartCheckingProblem>>()
    }
}
