/*
 * Adapts the customer from CrmApiClient.fetchCustomer to the three-argument offers callback that
 * fetchOffers was given.
 */
package app.callbacks;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import com.caltanor.core.model.crm.CRMCustomer;

public final class CustomerOffersHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, CRMCustomer, String, kotlin.Unit> callback;

    public CustomerOffersHandler(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, CRMCustomer, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public Object g(Object obj) {
        // Casting null succeeds, so a lookup that yields no customer reaches the callback as a
        // null customer.
        IzioCRMCustomer customer = (IzioCRMCustomer) obj;
        // The offers list and the message are always null here; only the customer slot is filled.
        this.callback.invoke(null, customer, null);
        return ud.n_2.a;
    }
}
