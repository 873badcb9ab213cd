/*
 * Handles the massive-promotion list. On success it joins the list's product ids with commas and
 * requests those SKUs, passing the massive list, the personalized offers and the final callback to
 * OfferMerger. On error it reports the error with null offers and a null customer.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRM;

import collections.IterableJoins;
import com.caltanor.core.model.crm.CRMCustomer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MassiveOffersHandler extends Lambda implements Function2 {
    public final Function3<List<OfferCRM>, CRMCustomer, String, Unit> $callback;
    /**
     * Personalized offers collected earlier; CombinedOffersCallback always supplies a list here,
     * empty when none were found.
     */
    public final List<OfferCRM> $offers;

    @Override
    public Object invoke(Object o, Object o1) {
        List list = (List) o;
        String error = (String) o1;
        if (error == null) {
            // A null list gives an empty skuIds string, and the SKU request is still sent with it.
            String skuIds = list == null ? "" : IterableJoins.joinToString(list, ",", null, null, 0, null, ProductIdExtractor.INSTANCE, 30);
            CrmApiClient2.fetchSkus(CrmApiClient2.instance, skuIds, new OfferMerger(list, $offers, $callback));
        } else {
            $callback.invoke(null, null, error);
        }
        return Unit.INSTANCE;
    }

    public MassiveOffersHandler(Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback, List<OfferCRM> offers) {
        super(2);
        this.$callback = (Function3) callback;
        this.$offers = offers;
    }
}
