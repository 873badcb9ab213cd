/*
 * Reports a failed market request by passing a null list and the FuelError's localized message to
 * the same two-argument callback type that SimplifiedMarketCallback fills on success.
 */
package app.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

public final class SimplifiedMarketErrorCallback extends fe.j_2 implements ee.l_2 {

    public final ee.p<List<SimplifiedMarket>, String, ud.n_2> callback;

    public SimplifiedMarketErrorCallback(ee.p<? super List<SimplifiedMarket>, ? super String, ud.n_2> function2) {
        super(1);
        this.callback = (ee.p<List<SimplifiedMarket>, String, ud.n_2>) ((ee.p) function2);
    }

    @Override
    public Object g(Object obj) {
        Exception apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        this.callback.d(null, apiError.getLocalizedMessage());
        return ud.n_2.a;
    }
}
