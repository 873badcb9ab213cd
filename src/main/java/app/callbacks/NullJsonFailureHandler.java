package app.callbacks;

import org.json.JSONObject;

/**
 * Failure branch that drops the error and reports a null JSON object.
 */
public final class NullJsonFailureHandler extends fe.j_2 implements ee.l_2 {
    public final ee.l_2<JSONObject, ud.n_2> callback;

    public NullJsonFailureHandler(ee.l_2<? super JSONObject, ud.n_2> callback) {
        super(1);
        this.callback = (ee.l_2<JSONObject, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.callback.g(null);
        return ud.n_2.a;
    }
}
