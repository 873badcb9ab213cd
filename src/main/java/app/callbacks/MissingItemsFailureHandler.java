package app.callbacks;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

/**
 * Failure branch for missing-item options; the list is null and the text is the request
 * exception's message.
 */
public final class MissingItemsFailureHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<List<MissingItemOption>, String, ud.n_2> callback;

    public MissingItemsFailureHandler(ee.p<? super List<MissingItemOption>, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<List<MissingItemOption>, String, ud.n_2>) (ee.p) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
