/*
 * Rebuilds the cart's quantity map from a freshly loaded list of mixes, then saves the cart and
 * shows a ready toast. Every product across all mixes becomes a map entry keyed by its id and
 * keeps the quantity the cart already had for it, or 0 when it had none. Products in the old map
 * that are missing from the mixes are dropped, because the map is replaced rather than merged.
 * When an error string arrives, the cart is left untouched, but onDone still runs.
 */
package app.cart;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.callbacks2.ProductMapLookup;
import app.core2.CoreApplication;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CartRefreshHandler extends Lambda implements Function2 {
    public final Cart cart;
    public final Function0<Unit> onDone;

    public CartRefreshHandler(Cart cart, Function0<Unit> onDone) {
        super(2);
        this.cart = cart;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object mixes, Object error_or_null) {
        List<Mix> mixesList = (List<Mix>) mixes;
        String error = (String) error_or_null;
        if (error == null) {
            ArrayList<Product> products = new ArrayList();
            Iterator mixesIter = mixesList.iterator();

            while (mixesIter.hasNext()) {
                Mix mix = (Mix) mixesIter.next();
                CollectionsKt.addAll(products, mix.getProducts());
            }
            Collection<Product> productsIter = products;
            Cart cart = this.cart;
            // The list is presized to the product count, which falls back to 10 only for
            // non-collection iterables.
            ArrayList<Pair<Integer, Pair<Product, Integer>>> products_quantities_pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(productsIter, 10));
            Iterator<Product> prodiver = productsIter.iterator();
            while (prodiver.hasNext()) {
                Product product = prodiver.next();
                // The lookup goes through the product object rather than the bare id.
                Pair qnt = (Pair) ProductMapLookup.lookupByProduct(product, cart.productQuantities);
                int quantity = qnt != null && (Integer) qnt.getSecond() != null ? (Integer) qnt.getSecond() : 0;
                products_quantities_pairs.add(new Pair(product.getId(), new Pair(product, quantity)));
            }
            // When two mixes contain the same id, the later pair overwrites the earlier one.
            Map newPairs = MapsKt.toMutableMap(MapsKt.toMap(products_quantities_pairs));

            Cart cart_instance = this.cart;
            cart_instance.productQuantities = newPairs;
            // Persists only after the new map is assigned, so the saved state matches the rebuilt
            // cart.
            this.cart.persist();
            Context context = CoreApplication.getAppContext();
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, "Seu carrinho está pronto, vamos às compras!", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        // Called on both success and error, so callers can always clear loading state.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
