/*
 * Merges the products of loaded mixes into the existing cart. Each product's amount comes from the
 * prices map, or 0 when absent. Products already in the cart get that amount added to their
 * current quantity, and new ones are inserted. The cart is then persisted and a ready toast shown.
 * On an error string the cart is left unchanged, but onDone still runs.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixesLoadedHandler extends Lambda implements Function2 {
    public final Cart cart;
    public final Function0<Unit> onDone;
    /**
     * Keyed in a way ProductMapLookup can resolve from a Product, and its values are used as
     * amounts to add to the cart.
     */
    public final Map<Integer, Integer> prices;

    @Override
    public Object invoke(Object p1, Object p2) {
        List mixes = (List) p1;
        String error = (String) p2;
        if (error == null) {
            ArrayList products = new ArrayList();
            for (Mix mix : (Iterable<Mix>) mixes) {
                CollectionsKt.addAll(products, mix.getProducts());
            }

            Map<Integer, Integer> prices = this.prices;
            ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product product : (ArrayList<Product>) products) {
                // The lookup goes through the product object, and a missing entry means 0 is
                // added.
                Integer price = (Integer) ProductMapLookup.lookupByProduct(product, prices);
                int priceValue = price == null ? 0 : price.intValue();
                entries.add(new Pair(product.getId(), new Pair(product, priceValue)));
            }

            // Duplicate ids across mixes collapse to the last pair seen, so its amount is not
            // summed with the earlier ones.
            Map loaded = MapsKt.toMutableMap(MapsKt.toMap(entries));
            Cart cart = this.cart;
            // toMutableMap yields a LinkedHashMap, so the cast holds and products are merged in
            // load order.
            Iterator iterator = ((LinkedHashMap) loaded).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Pair pair = (Pair) cart.productQuantities.get(entry.getKey());
                if (pair != null) {
                    // Product already in the cart: add the loaded amount to the existing one
                    Map quantities = cart.productQuantities;
                    // The stored product is replaced by the loaded object. Example: cart quantity
                    // 2 and loaded amount 3 give 5.
                    Object loadedProduct = ((Pair) entry.getValue()).getFirst();
                    int quantity = ((Number) pair.getSecond()).intValue();
                    quantities.put(entry.getKey(), new Pair(loadedProduct, ((Number) ((Pair) entry.getValue()).getSecond()).intValue() + quantity));
                } else {
                    ((Map) cart.productQuantities).put(entry.getKey(), entry.getValue());
                }
            }

            // Saves only after every entry is merged.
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

        // Runs on both success and error.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public MixesLoadedHandler(Cart cart, Function0<Unit> onDone, Map<Integer, Integer> prices) {
        super(2);
        this.cart = cart;
        this.onDone = onDone;
        this.prices = prices;
    }
}
