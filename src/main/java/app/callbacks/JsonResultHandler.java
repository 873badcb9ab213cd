/*
 * Passes the JSON object of a successful Fuel response to the callback without checking its
 * contents.
 */
package app.callbacks;

import org.json.JSONObject;

public final class JsonResultHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function1<JSONObject, ?> callback;

    public JsonResultHandler(kotlin.jvm.functions.Function1<? super JSONObject, ?> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<JSONObject, ?>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(it, "it");
        // it.obj() throws if the body is not a JSON object, and then the callback is not reached.
        this.callback.invoke(it.obj());
        return ud.n_2.a;
    }
}
