/*
 * Captures a cart, a product and its id, an origin and a completion callback. When invoked, it
 * forwards all of them to cart.setAmount, so the amount change can be built now and run later.
 */
package app.cart;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredCartAction extends Lambda implements Function0 {
    public final Cart cart;
    public final int productId;
    public final Product product;
    public final OrderItemOrigin origin;
    public final Function0<Unit> onDone;

    @Override
    public Object invoke() {
        this.cart.setAmount(this.productId, this.product, this.origin, this.onDone);
        return Unit.INSTANCE;
    }

    public DeferredCartAction(Cart cart, int productId, Product product, OrderItemOrigin origin, Function0<Unit> onDone) {
        // Arity 0: every argument is captured at construction, not passed to invoke.
        super(0);
        this.cart = cart;
        this.productId = productId;
        this.product = product;
        this.origin = origin;
        this.onDone = onDone;
    }
}
