/*
 * A Kotlin Function1 handed to the address sheet. Its argument says whether the market changed
 * while the sheet was open.
 */
package app.cart

import android.content.Context
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder

/**
 * Result of the address sheet opened because a product was added before any delivery method was
 * chosen: once a method is set the product is added after all. When the user moved to another
 * market on the way, the product belongs to the old market's catalog and is left out.
 */
class DeliverySelectedAction(val context: Context, val product: Product) : Function1<Boolean, Unit> {
    override fun invoke(marketChanged: Boolean) {
        // Both conditions are needed. A market change, or a sheet closed without choosing a
        // method, silently drops the product; invoke(false) with no method adds nothing.
        if (!marketChanged && CurrentOrder.getInstance().deliveryMethod != null) {
            Cart.getInstance().addProduct(product, context)
        }
    }
}
