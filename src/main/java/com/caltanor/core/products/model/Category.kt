/*
 * Describes a category read by Gson, possibly nested through subcategories, and builds the fixed
 * categories shown beside server ones. getMixes filters the shared
 * ProfileDialogFragment.INSTANCE.currentMixes list, so its result reflects only what that list
 * holds at call time. The offers category takes its title from the current market, found in
 * CurrentSelection or else in a stored preference.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.model.Market
import app.core2.CoreApplication
import app.core.CurrentSelection
import app.core.ProfileDialogFragment
import java.io.Serializable
import app.callbacks2.GsonFactory
import org.json.JSONArray

@Keep
data class Category(
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("subcategories")
    var subcategories: List<Category>? = null,
    var color: String? = null,
    @SerializedName("bulk")
    var isBulk: Boolean = false,
    @SerializedName("adult_restricted")
    val adultRestricted: Boolean? = null
) : Serializable {
    // -1 lists highlighted mixes, -5 publicity mixes; any other id lists the promoted mixes of its section
    fun getMixes(): List<Mix> {
        return if (id == -1) {
            ProfileDialogFragment.INSTANCE.currentMixes.filter { it.thumbProduct?.isHighlight == true }
        } else  if (id == -5) {
            ProfileDialogFragment.INSTANCE.currentMixes.filter { it.thumbProduct?.isPublicity == true }
        } else {
            ProfileDialogFragment.INSTANCE.currentMixes.filter {
                val thumb =
                    it.thumbProduct ?: return@filter false
                thumb.sectionId == id && (thumb.promotionId != null || thumb.isOffer || thumb.hasFreeDelivery)
            }
        }
    }

    companion object {
        /**
         * The anonymous TypeToken keeps the List<Category> element type at runtime, so Gson builds
         * Category objects.
         */
        fun parseCategories(categories: JSONArray): List<Category> {
            return GsonFactory.createGson().fromJson(
                categories.toString(),
                object : TypeToken<List<Category>>() {}.type
            )
        }

        fun createDefaultCategory(): Category {
            return Category(1, "")
        }

        fun createForYouCategory(): Category {
            return Category(-2, "Para você", "Para você")
        }

        fun createOffersCategory(): Category {
            // The stored CURRENT_MARKET_V7 preference is read only when no market is selected, and
            // the parsed result is cached in CurrentSelection; an empty preference or a parse
            // failure leaves the market null, and the offers title is then null.
            var market = CurrentSelection.currentMarket
            if (market == null) {
                market = try {
                    val pref = CoreApplication.getDatabase().getStringPref("CURRENT_MARKET_V7")
                    if (pref.isEmpty()) {
                        null
                    } else {
                        GsonBuilder().create().fromJson(pref, Market::class.java)
                    }.also {
                        CurrentSelection.currentMarket = it
                    }
                } catch (ex: Exception) {
                    CurrentSelection.currentMarket = null
                    CurrentSelection.currentMarket
                }
            }
            return Category(0, "Ofertas", displayName = market?.offersTitle)
        }
    }
}
