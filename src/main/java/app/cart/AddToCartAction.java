/*
 * Adds a requested quantity of one product to a cart, but only if the quantity already in the cart
 * plus the new quantity stays within the product's stock. If the stock would be exceeded, it only
 * replaces the shared toast with a stock warning. Otherwise it stores the new total, keeps the
 * first origin recorded for the product and sends a CRM cart view when that module is active. It
 * then fires both request URLs of each recommendation, logs the add-to-cart and finally runs the
 * optional success callback.
 */
package app.cart;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.CartProblemMessages;
import app.callbacks.CommerceTracker;
import app.callbacks.ToastHolder;
import app.core.CurrentSelection;
import app.core.ImpulseEvents;
import app.network.RequestHelper;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

public final class AddToCartAction extends Lambda implements Function0 {

    public final Cart cart;
    public final int productId;
    public final Product product;
    public final int quantity;
    public final Context context;
    public final OrderItemOrigin origin;
    public final List<ImpulseRecommendation> recommendations;
    public final Function0<Unit> onSuccess;

    @Override
    public Object invoke() {
        // The cart maps product id to a (product, quantity) pair, so the quantity already held is
        // the pair's second value.
        Pair pair = (Pair) this.cart.productQuantities.get(productId);
        // A product not yet in the cart counts as 0. Example: stock 5 and existing 3 rejects a
        // quantity of 3 (5 < 6) but accepts 2 (5 < 5 is false).
        int existing = pair != null && (Integer) pair.getSecond() != null ? (Integer) pair.getSecond() : 0;
        if (this.product.getStock() < quantity + existing) {
            Context context = this.context;
            CharSequence text = context.getText(R.string.maxStockReachedWarning);
            // Cancelling and clearing the shared holder before making a new toast keeps at most
            // one toast on screen.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, text, 0);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            CartProblemMessages.checkingEnabled = false;
            // Replaces the whole pair, so the stored product becomes this call's product object.
            this.cart.productQuantities.put(productId, new Pair(this.product, existing + quantity));
            // The origin is written only once per product, so later adds from another origin keep
            // the first one.
            if (this.cart.origins.get(productId) == null && origin != null) {
                this.cart.origins.put(productId, origin);
            }
            if (CurrentSelection.hasModule(Module.CRM)) {
                // Runs after the map update, so the event carries the new quantities.
                ImpulseEvents.sendCartView(this.cart.getProducts());
            }
            if (this.recommendations != null) {
                // Null recommendations are skipped. For each one, the tracking URL and the plain
                // URL are each requested when non-null, and both responses are discarded.
                for (ImpulseRecommendation recommendation : this.recommendations) {
                    if (recommendation != null) {
                        String trackingUrl = recommendation.getTrackingUrl();
                        if (trackingUrl != null) {
                            RequestHelper.get(trackingUrl, null, 1).response(ConfigureRouteOne.INSTANCE);
                        }
                    }
                    if (recommendation != null) {
                        String url = recommendation.getUrl();
                        if (url != null) {
                            RequestHelper.get(url, null, 1).response(ConfigureRouteTwo.INSTANCE);
                        }
                    }
                }
            }
            CommerceTracker.INSTANCE.logAddToCart(this.context, this.product, origin);
            // Returns Unit whether or not a callback was given.
            Function0<Unit> function0 = this.onSuccess;
            if (function0 != null) {
                function0.invoke();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public AddToCartAction(Cart cart, int productId, Product product, int quantity, Context context, OrderItemOrigin origin, List<ImpulseRecommendation> recommendations, Function0<Unit> onSuccess) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.cart = cart;
        this.productId = productId;
        this.product = product;
        this.quantity = quantity;
        this.context = context;
        this.origin = origin;
        this.recommendations = recommendations;
        this.onSuccess = onSuccess;
    }
}
