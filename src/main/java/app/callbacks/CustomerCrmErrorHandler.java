/*
 * On a failed CRM customer request, calls the stored callback with null data and the FuelError's
 * localized message, which is how the caller tells the failure apart from a parsed result.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class CustomerCrmErrorHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public CustomerCrmErrorHandler(kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit>) callback;
    }
}
