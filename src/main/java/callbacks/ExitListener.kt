/*
 * Function object that the address sheet calls with whether the market changed. invoke either
 * empties the cart and restarts ProductsActivity in a new, cleared task, or just refreshes the
 * header.
 */
package callbacks

import android.content.Intent
import app.cart.Cart
import com.caltanor.core.products.activities.ProductsActivity

/**
 * Result of the address sheet opened from the delivery header of the products screen. When the
 * user moved to another market, the cart of the old market is emptied and the products screen is
 * opened anew for the new one; otherwise the header is refreshed with the chosen delivery method.
 */
class ExitListener(val activity: ProductsActivity) : Function1<Boolean, Unit> {
    override fun invoke(marketChanged: Boolean) {
        if (marketChanged) {
            Cart.getInstance().clear()
            val intent = Intent(activity, ProductsActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the back
            // button cannot return to screens of the old market.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.updateNavHeader()
        }
    }
}
