package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMPropz;

/**
 * CRM customer error handler: a null value plus the exception's localized message.
 */
public final class CustomerCrmErrorHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<CustomerCRMPropz, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public CustomerCrmErrorHandler(ee.p<? super CustomerCRMPropz, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<CustomerCRMPropz, String, ud.n_2>) callback;
    }
}
