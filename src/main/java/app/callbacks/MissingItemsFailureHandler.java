/*
 * Reports a Fuel request error to the missing-item callback as a null option list plus the error's
 * localized message. MissingItemsResultHandler passes the result to it.
 */
package app.callbacks;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

public final class MissingItemsFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit> callback;

    public MissingItemsFailureHandler(kotlin.jvm.functions.Function2<? super List<MissingItemOption>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        // Failure here is marked by a null list, whereas ProductListFailureHandler passes vd.k_2.p
        // in that slot.
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
