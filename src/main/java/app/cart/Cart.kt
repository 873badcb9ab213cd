/*
 * Keeps a shopping cart as three maps keyed by product id (stored product with quantity, a
 * preference pair, and the item origin) and saves it as JSON in a string preference. getInstance
 * picks between the saved main cart and a separate in-memory cart used while an order is being
 * edited, which it detects by loading editingOrder from its own preference. addProduct and
 * updateAmount enforce the delivery-method prompt, an item limit and stock, showing toasts when
 * they refuse. Products with preference options go through a choice dialog before the add runs,
 * and most mutating methods end by calling persist.
 */
package app.cart

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import app.callbacks.CartProblemMessages
import app.callbacks.CommerceTracker
import app.callbacks.ToastHolder
import app.callbacks2.ActionClickListener
import app.callbacks2.ProductMapLookup
import app.core.CurrentSelection
import app.core.ImpulseEvents
import app.core2.CoreApplication
import app.delivery.AddressBottomSheetDialog
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.orders.model.Order
import com.caltanor.core.orders.model.OrderTypeToken
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder
import json.JsonParser
import caltanor.fgl.com.saovicente.R
import network.RequestHelper
import org.json.JSONArray
import com.caltanor.core.activities.BaseActivity

class Cart private constructor() {

    companion object {

        /**
         * Returned instead of the main cart while an order is being edited. persist only writes
         * the main instance, so this cart's contents are never saved, and nothing shown resets it
         * to null.
         */
        private var cachedCart: Cart? = null
        private var instance: Cart? = null
        var editingOrder: Order? = null

        /**
         * Loads any saved editing order first, so the choice of cart depends on it. With an
         * editing order it lazily creates an empty cachedCart. Otherwise it reads the main cart
         * from storage only once and then reuses it.
         */
        @Synchronized
        fun getInstance(): Cart {
            loadEditingOrder()
            return if (editingOrder != null) {
                if (cachedCart == null) {
                    cachedCart = Cart()
                }
                cachedCart!!
            } else {
                if (instance == null) {
                    loadCart()
                }
                instance!!
            }
        }

        private fun loadEditingOrder() {
            // Reads storage only when no editing order is in memory. An empty string means no
            // order, and a parse failure is swallowed, which leaves editingOrder null.
            if (editingOrder == null) {
                try {
                    val json = CoreApplication.getDatabase().getStringPref("CURRENT_EDITING_ORDER_V7")
                    if (json.isNotEmpty()) {
                        val order = JsonParser().build().fromJson<Order>(json, OrderTypeToken().type)
                        // Writes the parsed order back to the same key, so the saved copy is the
                        // re-serialized form.
                        saveEditingOrder(order)
                    }
                } catch (e: Exception) {
                }
            }
        }

        private fun loadCart() {
            // A missing, empty, unparseable or null-parsing value all give a new empty Cart, so
            // corrupt data drops the saved cart without any error.
            instance = try {
                val json = CoreApplication.getDatabase().getStringPref("CURRENT_CART_V8")

                if (json.isNotEmpty()) {
                    JsonParser().apply {
                        this.isLenient = true
                        this.setSerializeNulls(true)
                    }.build().fromJson(json, Cart::class.java) ?: Cart()
                } else {
                    Cart()
                }
            } catch (e: Exception) {
                Cart()
            }
        }

        fun saveEditingOrder(editingOrder: Order?) {
            // Null is stored as an empty string, which loadEditingOrder reads as no editing order.
            this.editingOrder = editingOrder
            CoreApplication.getDatabase().setStringPref("CURRENT_EDITING_ORDER_V7", editingOrder?.toJson() ?: "")
        }

    }

    // Variables

    @JvmField var productQuantities: MutableMap<Int, Pair<Product, Int>> = linkedMapOf()
    /**
     * The second element is the preference text chosen by the user. setPreference keeps whatever
     * first element the lookup already found.
     */
    @JvmField var preferences: MutableMap<Int, Pair<String?, String?>> = linkedMapOf()
    /**
     * The first non-null origin recorded for a product is kept, and later adds do not overwrite
     * it.
     */
    @JvmField var origins: MutableMap<Int, OrderItemOrigin> = linkedMapOf()

    @JvmField var changed = false

    fun addProduct(
        product: Product,
        context: Context? = null,
        origin: OrderItemOrigin? = null,
        amount: Int = 1,
        impulseRecommendations: List<ImpulseRecommendation?>? = null,
        callback: (() -> Unit)? = null
    ) {
        // When no delivery method is set, no order is being edited and a context exists, the
        // address sheet is shown and nothing is added. Without a context this check is skipped and
        // the add goes ahead.
        if (CurrentOrder.getInstance().deliveryMethod == null && editingOrder == null && context != null) {
            // No delivery method chosen yet: ask for one before adding
            if (context is BaseActivity && !context.isFinishing) {
                AddressBottomSheetDialog(context, false, DeliverySelectedAction(context, product)).show()
            }
        } else {
            val maxItems = getMaxItems()
            // A limit of 0 means no limit. Example: with a limit of 10, 9 items in the cart and an
            // amount of 2, the total would be 11, which is more than 10, so the add is refused.
            if (getTotalItems() + amount > maxItems && maxItems != 0) {
                context?.let {
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(it, it.getText(R.string.cart_limit_reached), Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            } else {
                val id = product.id
                if (!productQuantities.containsKey(id) && product.preferencesOptions != null && context != null) {
                    // The first add of a product that has preference options is deferred to the
                    // dialog. persist still runs below, before any choice is made.
                    showPreferencesDialog(context, product, AddToCartAction(this, id, product, amount, context, origin, impulseRecommendations, callback) as () -> Unit)
                } else {
                    val currentAmount = productQuantities[id]?.second ?: 0
                    // An existing entry keeps its stored Product instance, so only the count
                    // changes.
                    val cartProduct = productQuantities[id]?.first ?: product

                    if (product.stock <= 0L) {
                        // These early returns skip the persist call at the end.
                        if (context == null) return
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = null
                        ToastHolder.toast = Toast.makeText(context, context.getString(R.string.unavailable_product, product.description), Toast.LENGTH_LONG)
                        ToastHolder.toast?.show()
                        return
                    }

                    // Example: 2 already in the cart plus 1 gives 3, which is accepted when stock
                    // is 3. With stock 2 the warning toast is shown instead.
                    val newAmount = currentAmount + amount
                    if (product.stock >= newAmount) {
                        CartProblemMessages.checkingEnabled = false
                        productQuantities[id] = Pair(cartProduct, newAmount)
                        if (origins[id] == null && origin != null)
                            origins[id] = origin
                        if (CurrentSelection.hasModule(Module.CRM))
                            ImpulseEvents.sendCartView(getProducts())
                        if (context != null) {
                            // Notify the recommendation service about the chosen suggestion
                            impulseRecommendations?.forEach { recommendation ->
                                recommendation?.trackingUrl?.let { RequestHelper.get(it, null, 1).response { _, _, _ -> } }
                                recommendation?.url?.let { RequestHelper.get(it, null, 1).response { _, _, _ -> } }
                            }
                            CommerceTracker.INSTANCE.logAddToCart(context, product, origin)
                        }
                        // The callback runs only when the quantity was actually increased.
                        callback?.invoke()
                    } else if (context != null) {
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = null
                        ToastHolder.toast = Toast.makeText(context, context.getText(R.string.maxStockReachedWarning), Toast.LENGTH_SHORT)
                        ToastHolder.toast?.show()
                    }
                }
            }
            persist()
        }
    }

    fun decrementProduct(product: Product, amount: Int = 1): Boolean {
        val key = product.id
        val currentAmount = productQuantities[key]?.second ?: 0

        // If we have only 1 of this product in the cart, we may remove it
        var removed = false
        // Example with amount 1: a count of 1 gives 0 < 1, so the product is removed, and a count
        // of 2 gives 1 < 1, false, so it drops to 1. With amount 2 and a count of 3, 1 < 2 also
        // removes it. An absent product counts as 0, so the method returns true.
        if (currentAmount - amount < amount) {
            productQuantities.remove(key)
            origins.remove(key)
            preferences.remove(key)
            removed = true
            CartProblemMessages.checkingEnabled = false
        } else if (currentAmount != 0) {
            CartProblemMessages.checkingEnabled = false
            // Decrement the amount
            productQuantities[key] = Pair(product, currentAmount - amount)
        }
        persist()
        return removed
    }

    fun setPreference(preference: String, product: Product) {
        // Keeps the first element of any existing pair and replaces only the second.
        preferences[product.id] = Pair((ProductMapLookup.lookupByProduct(product, preferences) as Pair<String?, String?>?)?.first, preference)
        persist()
    }

    /**
     * Applies the amount directly, with no stock or item-limit checks. Zero or a negative amount
     * removes the product and all its data, and the callback runs before persist.
     */
    fun setAmount(amount: Int, product: Product, origin: OrderItemOrigin?, callback: (() -> Unit)?) {
        if (amount <= 0) {
            productQuantities.remove(product.id)
            origins.remove(product.id)
            preferences.remove(product.id)
        } else {
            if (ProductMapLookup.lookupByProduct(product, origins) == null && origin != null)
                origins[product.id] = origin
            val p = Pair(product, amount)
            productQuantities[product.id] = p
        }

        callback?.invoke()
        persist()
    }

    fun updateAmount(product: Product, amount: Int, strict: Boolean, context: Context?, origin: OrderItemOrigin?, callback: (() -> Unit)?) {
        if (strict) {
            val maxItems = getMaxItems()
            // Uses >=, unlike addProduct, so reaching the limit exactly is refused. Example: limit
            // 10, total 8, amountInCart 3 and a new amount of 5 give 8 - 3 + 5 = 10, which is
            // refused. With a null context it returns without invoking the callback.
            if (getTotalItems() - product.amountInCart + amount >= maxItems && maxItems != 0) {
                context?.let {
                    callback?.invoke()
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(it, it.getText(R.string.cart_limit_reached), Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
                return
            }

            // Compares stock with the new absolute amount, not with an increment.
            if (product.stock >= amount) {
                if (!productQuantities.containsKey(product.id) && product.preferencesOptions != null && context != null && amount != 0) {
                    showPreferencesDialog(context, product, DeferredCartAction(this, amount, product, origin, callback) as () -> Unit)
                } else
                    setAmount(amount, product, origin, callback)
            } else {
                callback?.invoke()
                context?.let {
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(it, it.getText(R.string.maxStockReachedWarning), Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
        } else
            setAmount(amount, product, origin, callback)
    }

    /**
     * Sums each stored product's totalInCart. An entry whose value throws counts as 0.0.
     */
    fun getTotalPrice(): Double = productQuantities.map {
        try {
            it.value.first.totalInCart
        } catch (e: Exception) {
            0.0
        }
    }.sum()

    /**
     * Returns an empty string when no preference pair or second value exists.
     */
    fun getPreference(product: Product): String = (ProductMapLookup.lookupByProduct(product, preferences) as Pair<String?, String?>?)?.second.orEmpty()

    fun getProducts(): List<Product> = productQuantities.map { it.value.first }

    fun getTotalItems(): Int = productQuantities.values.sumOf { it.second }

    /**
     * Builds one map per entry in insertion order. The preferences text joins both pair elements
     * with a newline and turns null into empty, so Pair(null, "x") becomes "\nx".
     */
    fun getDetailedItems(): List<Map<String, Any?>> = productQuantities.values.map { p ->
        mapOf(
            "item_id" to p.first.id,
            "preferences" to (ProductMapLookup.lookupByProduct(p.first, preferences) as Pair<String?, String?>?)?.toList()?.joinToString("\n") { it ?: "" }.orEmpty(),
            "price" to p.first.price,
            "amount" to p.second,
            "total_price" to p.first.totalInCart,
            "used_crm" to (p.first.offerCRM != null),
            "origin" to (ProductMapLookup.lookupByProduct(p.first, origins) as OrderItemOrigin?)?.stringValue.orEmpty(),
            "offer_id" to p.first.highestPriorityOffer?.id
        )
    }

    fun getProductAmount(p: Product): Int = productQuantities[p.id]?.second ?: 0

    fun getBasicItems(): List<Map<String, Any>> = productQuantities.values.map { p ->
        mapOf(
            "product_id" to p.first.id,
            "amount" to p.second
        )
    }

    fun removeFromCart(product: Product) {
        val key = product.id

        CartProblemMessages.checkingEnabled = false
        productQuantities.remove(key)
        origins.remove(key)
        preferences.remove(key)
        persist()
    }

    /**
     * Saves the main cart instance to local storage
     */
    fun persist() {
        // Always writes the companion's main instance, whichever cart this is called on, and does
        // nothing until that instance has been loaded. Serialization or storage failures are
        // swallowed.
        if (instance == null) return
        try {
            CoreApplication.getDatabase().setStringPref(
                    "CURRENT_CART_V8",
                    JsonParser().apply {
                        this.isLenient = true
                        this.setSerializeNulls(true)
                    }.build().toJson(instance)
            )
        } catch (e: Exception) {
        }
    }

    private fun showPreferencesDialog(context: Context, product: Product, callback: () -> Unit) {
        AlertDialog.Builder(context).apply {
            setTitle(product.preferencesOptions?.question)
            // The options become the dialog items, and the deferred action is handed to
            // ActionClickListener together with the product and this cart.
            setItems(product.preferencesOptions?.options?.toTypedArray(), ActionClickListener(product, this@Cart, callback))
        }.create().show()
    }

    /**
     * The ids come out in insertion order because the map is a linked map.
     */
    fun getProductIdsJson(): String = JSONArray(productQuantities.keys).toString()

    fun getDistinctCount() = productQuantities.size

    fun getMaxItems(): Int {
        // An editing order's limit takes precedence over the delivery method's limit. 0 means
        // unlimited for the callers.
        val editingOrder = editingOrder
        return editingOrder?.maxItemsAmount
            ?: CurrentOrder.getInstance().deliveryMethod?.maxItemsAmount ?: 0
    }

    fun clear() {
        // Clears all three maps together so that no stale preference or origin remains for a later
        // add.
        productQuantities.clear()
        preferences.clear()
        origins.clear()
        persist()
    }
}
