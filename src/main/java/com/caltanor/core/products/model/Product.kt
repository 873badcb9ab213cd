/*
 * Holds one product as Gson reads it from JSON, and works out its shown prices and cart totals.
 * The kilogramPrice and price getters start from the highest-priority regular offer. A CRM offer
 * found by barcode then overrides that value, and where it comes from depends on the selected CRM
 * company. Cart totals read quantities from the shared Cart singleton and pass them through
 * getItemTotalPrice and the recursive getPromotionalTotalPrice, which walks the promotion discount
 * table. Equality, ordering and hashing use only id.
 */
package com.caltanor.core.products.model

import android.content.Context
import androidx.annotation.Keep
import app.core2.CoreApplication
import app.core2.formatDecimal
import app.cart.Cart
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.CRMCompany
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.ItemPreferenceOptions
import com.caltanor.core.model.PromotionTableRow
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.crm.OfferCRM
import app.core.CrmOffers
import app.core.CurrentSelection
import org.json.JSONObject
import app.callbacks2.GsonFactory
import java.io.Serializable

@Keep
data class Product(
        var id : Int,
        @SerializedName("bar_code") var barcode : String,
        @SerializedName("description") var description : String? = null,
        @SerializedName("category_id") var categoryId : Int,
        @SerializedName("product_id") var productId : Int,
        @SerializedName("market_id") var marketId : Int,
        @SerializedName("section_id") var sectionId : Int = 0,
        @SerializedName("image") var imageUrl : String? = null,
        @SerializedName("aditional_info") var additionalInfo : String? = null,
        @SerializedName("visibility") var visible : Boolean = true,
        @SerializedName("has_free_delivery") var hasFreeDelivery : Boolean = false,
        @SerializedName("filter_category_id") var filterId : Int = 0,
        @SerializedName("is_highlight") var isHighlight : Boolean = false,
        @SerializedName("promotion_id") var promotionId : Int? = null,
        @SerializedName("promotion_discount_table") var promotionTable : List<PromotionTableRow>? = null,
        @SerializedName("promotion_label_array") var promotionLabels : List<String>? = null,
        @SerializedName("promotion_description") var promotionDescription : String? = null,
        @SerializedName("promotion_labels") var promotionLongDescription : String? = null,
        @SerializedName("stock") var stock : Long,
        @SerializedName("amount_in_kilo") var amountInKilo : Double? = null,
        @SerializedName("offers") val offers: List<Offer> = emptyList(),
        @SerializedName("original_price") val originalPrice: Double,
        @SerializedName("kind_for_promotion_calculation")
        val kindForPromotionCalculation: KindForPromotionCalculation? = null,
        @SerializedName("item_preference") val preferencesOptions: ItemPreferenceOptions? = null,
        @SerializedName("wholesale_pack_amount") val wholesalePackAmount: Int? = null,
        @SerializedName("is_publicity") var isPublicity: Boolean = false,
        @SerializedName("promotion_kind") val promotionKind: String
) : Comparable<Product>, Serializable {
    @SerializedName("kilogram_price")
    var kilogramPrice: Double = 0.0
        get() {
            // A stored value of zero or less skips offers and CRM entirely and is returned as is.
            if (field > 0) {
                // a CRM offer for this barcode overrides the regular kilogram price
                return (highestPriorityOffer?.kilogramPrice ?: field)
                        .let {
                            // With a CRM offer, PROPZ takes the offer's final price, or 0.0 if any
                            // link in that chain is null, and MERCAFACIL takes priceCRM. Any other
                            // company, or none, returns the stored field.
                            offerCRM?.let {
                                when (CurrentSelection.getCrmModule()?.company) {
                                    CRMCompany.PROPZ -> it.offerCRMPropz?.offerProduct1?.finalPrice
                                            ?: 0.0
                                    CRMCompany.MERCAFACIL -> it.priceCRM
                                    else -> field
                                }
                            } ?: it
                        }
            }
            return field
        }
    // Defaults to 1.0 when JSON has no price. Unlike kilogramPrice, CRM prices here are multiplied
    // by amountInKilo when it is set: a final price of 20.0 with amountInKilo 0.5 gives 10.0.
    @SerializedName("price")
    var price: Double = 1.0
        get() = (highestPriorityOffer?.price ?: field)
                .let { basePrice ->
                    // a CRM offer for this barcode overrides the price, scaled by the weight in kilos
                    offerCRM?.let {
                        when (CurrentSelection.getCrmModule()?.company) {
                            CRMCompany.PROPZ -> (it.offerCRMPropz?.offerProduct1?.finalPrice
                                    ?: 0.0)
                                    .let { finalPrice -> amountInKilo?.times(finalPrice) ?: finalPrice }
                            CRMCompany.MERCAFACIL -> it.priceCRM.let { priceCRM -> amountInKilo?.times(priceCRM) ?: priceCRM }
                            else -> basePrice
                        }
                    } ?: basePrice
                }

    // the quantity of a full-price item of the same promotion already in the cart counts toward the promotion
    private fun getItemTotalPrice(amount: Int) = if (offerCRM != null) (price * amount)
    else getPromotionalTotalPrice(
            amount,
            Cart.getInstance().productQuantities.values
                    .find {
                        // Only the first matching cart entry counts, and a null promotionId
                        // matches entries with id 0. When nothing matches, the tier is chosen by
                        // this item's own amount. Items with a CRM offer skip promotions entirely.
                        it.first.promotionId == (promotionId ?: 0) &&
                                it.first.kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE
                    }
                    ?.second
    )

    // Asks the Cart singleton on every read, so it always reflects the current cart.
    val amountInCart: Int
        get() = Cart.getInstance().getProductAmount(this)

    val amountInCartText: String
        get() {
            // Falls back to a brand stored as JSON under CURRENT_BRAND_V7 in shared preferences
            // and caches it in CurrentSelection. An empty stored value gives null.
            val currentBrand = CurrentSelection.getCurrentBrand() ?: try {
                with(CoreApplication.getAppContext()) {
                    val sharedPreferences = getSharedPreferences(
                            "${packageName}_preferences",
                            Context.MODE_PRIVATE
                    )
                    if (sharedPreferences?.getString("CURRENT_BRAND_V7", "")
                                    .isNullOrEmpty()
                    ) null else
                        GsonBuilder().create().fromJson(
                                sharedPreferences?.getString("CURRENT_BRAND_V7", "") ?: "",
                                Brand::class.java
                        ).also(CurrentSelection::setCurrentBrand)
                }
            } catch (error: Exception) {
                // A parse failure clears the cached brand and carries on as if no brand were set.
                CurrentSelection.setCurrentBrand(null)
                null
            }
            // Weighed items show their total weight. amountInKilo 0.25 with 3 in the cart gives
            // 0.75, shown as 750. Totals of 1.0 or more go through formatDecimal(1). Brands using
            // unit bulk amounts, and products without amountInKilo, show the plain count.
            return (if (currentBrand?.useUnitsBulkAmount == true) null else
                amountInKilo?.times(amountInCart)?.let { amount ->
                    when {
                        amount >= 1.0 -> "${amount.formatDecimal(1)}"
                        else -> "${(amount * 1000).toInt()}"
                    }
                }) ?: amountInCart.toString()
        }

    // Looked up again on every access. A non-null result switches price, kilogramPrice and
    // getItemTotalPrice to CRM pricing.
    val offerCRM: OfferCRM?
        get() = CrmOffers.offersByBarcode[barcode]

    val totalInCart: Double
        get() {
            val amount = Cart.getInstance().getProductAmount(this)
            var sellingAmount: Int? = null
            return if (promotionId != null &&
                kindForPromotionCalculation == null
            ) {
                // the promotion is priced on the summed quantity of all cart items sharing it
                val promotionAmount = Cart.getInstance().productQuantities
                        .filter { it.value.first.promotionId == (promotionId ?: 0) }
                        .values.map { it.second }.sum()
                sellingAmount = promotionAmount
                getItemTotalPrice(promotionAmount)
            } else {
                getItemTotalPrice(amount)
            }
                    .let { total ->
                        if (total.isNaN())
                            // A NaN total is reported as 0.0.
                            0.0
                        else
                            (sellingAmount?.let {
                                if (it > 0)
                                    // Gives this item its share of the shared promotion total: 2
                                    // of 6 promotion units with a total of 30.0 gives 2/6*30.0 =
                                    // 10.0. If the summed quantity is 0, the whole total is kept.
                                    amount/it.toDouble() * total
                                else total
                            } ?: total)
                    }
        }

    fun toJson(): String {
        val gson = GsonBuilder().create()
        return gson.toJson(this)
    }

    private fun getPromotionalTotalPrice(amount: Int, additionalSellingAmount: Int? = null): Double {
        // Without a promotion the result is price times amount. An amount of zero also ends the
        // recursion below.
        if (promotionId == null) return price * amount
        else if (amount == 0) return 0.0
        // Picks the largest table row whose amount does not exceed the counting quantity. That
        // quantity is the full-price amount when one is given, otherwise this item's own amount.
        // With no such row, or for a FULL_PRICE item, the result falls back to amount * price.
        val amountForPrice = (promotionTable ?: emptyList())
            .filter { it.amount <= (additionalSellingAmount ?: amount) }
                .maxByOrNull { it.amount }
                ?.let {
                    if (kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE)
                        null
                    else it
                }
                ?.let {
                    when {
                        // Progressive rows charge every unit at the row weight: 5 units at weight
                        // 3.5 gives 17.5.
                        it.isProgressive -> amount * it.weight
                        kindForPromotionCalculation == KindForPromotionCalculation.PROMOTIONAL_PRICE -> {
                            // One unit gets the promotional weight for each full row contained in
                            // the full-price quantity, capped at this item's amount. With a
                            // full-price quantity of 6, a row amount of 3 and an own amount of 5,
                            // 2 units are charged the weight and 3 the price.
                            val amountForPromotionPrice =
                                    ((additionalSellingAmount ?: 0) / it.amount)
                                            .coerceAtMost(amount)
                            val promotionalPrice = amountForPromotionPrice * it.weight
                            val totalAmountForPrice = (amount - amountForPromotionPrice)
                                    .coerceAtLeast(0)
                            promotionalPrice + (totalAmountForPrice * price)
                        }
                        else -> {
                            // Weight acts as a price factor for each complete group. With a row
                            // amount of 3, weight 0.8 and an amount of 7: 7/3=2 groups,
                            // 2*0.8*3=4.8 times price. The 1 left over recurses with no extra
                            // quantity.
                            val promotionalPrice = (amount / it.amount * it.weight * it.amount)
                            promotionalPrice * price +
                                    getPromotionalTotalPrice(amount % it.amount)
                        }
                    }
                }
                ?: return amount * price
        return amountForPrice
    }

    // Compares by id only. Equal ids give 1, never 0.
    override fun compareTo(other: Product): Int = if (this.id < other.id) -1 else 1

    // Equality and hashCode use id alone, so products with the same id collide in sets and maps
    // whatever their other fields hold.
    override fun equals(other: Any?): Boolean = this.id == (other as Product).id

    override fun hashCode(): Int = id

    val amountInKiloString: String
        get() = amountInKilo?.let {
            when {
                it < 1 -> "".format(it * 1000)
                else -> "".format(it)
            }
        } ?: "0"

    // The offer with the largest priority wins. With no offers this is null and the stored prices
    // apply.
    val highestPriorityOffer: Offer?
        get() = offers.maxByOrNull { it.priority }

    val isOffer: Boolean
        get() = offers.isNotEmpty()

    // Joins the non-empty long and short descriptions, long first, with a blank line between. If
    // both are missing or empty, the result is an empty string.
    val promotionFullDescription: String
        get() = listOf(
                promotionLongDescription,
                promotionDescription
        ).filterNotNull().filter { it.isNotEmpty() }
                .joinToString("\n\n")

    // Prices one wholesale pack through the same path as the cart, using a pack of 1 when the
    // amount is missing.
    val wholesalePackPrice: Double
        get() = wholesalePackAmount.let { getItemTotalPrice(wholesalePackAmount ?: 1) }

    companion object {
        fun fromJson(jsonObject: String): Product {
            val gson = GsonBuilder().create()
            return gson.fromJson(jsonObject, Product::class.java)
        }

        /**
         * Uses the configured Gson from GsonFactory, while fromJson and toJson use a default Gson.
         */
        fun fromJsonObject(jsonObject: JSONObject): Product =
                GsonFactory.createGson().fromJson(jsonObject.toString(), Product::class.java)
    }

}
