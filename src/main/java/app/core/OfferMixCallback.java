/*
 * Collects the answer of one barcode product lookup started by loadCrmOfferRecommendations. All
 * instances from one call share the auxProducts and auxMixes lists, and each answer appends
 * exactly one slot to auxProducts. When the number of slots reaches the offer count, the non-null
 * products are turned into one-product mixes in arrival order. The caller's callback then receives
 * those mixes.
 */
package app.core;

import app.builders.CollectionBuilders;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OfferMixCallback extends Lambda<Unit> implements Function2<Product, String, Unit> {
    final List<Mix> $auxMixes;
    final List<Product> $auxProducts;
    final Function2<List<Mix>, String, Unit> $callback;
    final int $index;
    final List<OfferCRM> $offers;

    public OfferMixCallback(List<Product> auxProducts, int index, List<OfferCRM> offers, Function2<? super List<Mix>, ? super String, Unit> callback, List<Mix> auxMixes) {
        super(2);
        this.$auxProducts = auxProducts;
        this.$index = index;
        this.$offers = offers;
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
        this.$auxMixes = auxMixes;
    }

    @Override
    public Unit invoke(Product product, String error) {
        onResult(product, error);
        return Unit.INSTANCE;
    }

    public final void onResult(Product product, String error) {
        // Failed or null lookups keep a null slot so that every finished lookup is counted
        this.$auxProducts.add(error == null ? product : null);
        // Only the callback that finishes the last outstanding lookup delivers the collected mixes
        if (this.$auxProducts.size() == this.$offers.size()) {
            int index = 0;
            // Mix ids count only non-null products, so slots [A, null, B] give Mix(0,[A]) and
            // Mix(1,[B]).
            for (Product auxProduct : this.$auxProducts) {
                if (auxProduct == null) {
                    continue;
                }
                int nextIndex = index + 1;
                // index turns negative only after int overflow, which throwIndexOverflow reports.
                if (index < 0) {
                    CollectionBuilders.throwIndexOverflow();
                }
                this.$auxMixes.add(new Mix(index, CollectionBuilders.mutableListOf(new Product[]{auxProduct})));
                index = nextIndex;
            }
            this.$callback.invoke(this.$auxMixes, null);
        }
    }
}
