package app.callbacks;

import org.json.JSONObject;

/**
 * Success branch that passes the response body as a JSON object unchanged.
 */
public final class JsonResultHandler extends fe.j_2 implements ee.l_2 {
    public final ee.l_2<JSONObject, ud.n_2> callback;

    public JsonResultHandler(ee.l_2<? super JSONObject, ud.n_2> callback) {
        super(1);
        this.callback = (ee.l_2<JSONObject, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(it, "it");
        this.callback.g(it.obj());
        return ud.n_2.a;
    }
}
