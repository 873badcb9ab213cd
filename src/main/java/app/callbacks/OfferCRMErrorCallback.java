/*
 * Reports a failed offer request by passing a null list and the FuelError's localized message to
 * the two-argument callback, so the caller receives no offers, only the error text.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

public final class OfferCRMErrorCallback extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit> callback;

    public OfferCRMErrorCallback(kotlin.jvm.functions.Function2<? super List<OfferCRMPropz>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit>) ((kotlin.jvm.functions.Function2) function2);
    }

    @Override
    public Object g(Object obj) {
        Exception apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return ud.n_2.a;
    }
}
