package app.callbacks;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import com.caltanor.core.model.crm.CRMCustomer;

/**
 * Adapts a customer lookup to the offers callback: no offer list, no error text, just the
 * customer.
 */
public final class CustomerOffersHandler extends fe.j_2 implements ee.l_2 {
    public final ee.q_2<List<OfferCRM>, CRMCustomer, String, ud.n_2> callback;

    public CustomerOffersHandler(ee.q_2<? super List<OfferCRM>, ? super CRMCustomer, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.q_2<List<OfferCRM>, CRMCustomer, String, ud.n_2>) (ee.q_2) callback;
    }

    @Override
    public Object g(Object obj) {
        IzioCRMCustomer customer = (IzioCRMCustomer) obj;
        this.callback.c(null, customer, null);
        return ud.n_2.a;
    }
}
