/*
 * Adapts the market club-offer result to the caller's four-slot callback on the market-only path
 * of CrmOffers.loadOffers. The mixes and error pass through, while offers and customer are null.
 */
package app.core;

import com.caltanor.core.model.crm.CRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LoadMixesCallback extends Lambda implements Function2 {
    public final Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit> callback;

    public LoadMixesCallback(Function4<? super List<OfferCRM>, ? super List<Mix>, ? super CRMCustomer, ? super String, Unit> function4) {
        super(2);
        this.callback = (Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit>) (Function4) function4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public void invoke(List<Mix> list, String str) {
        // A null mixes list throws here, so the callback is never reached with a null list.
        Intrinsics.checkNotNullParameter(list, "mixes");
        this.callback.invoke(null, list, null, str);
    }
}
