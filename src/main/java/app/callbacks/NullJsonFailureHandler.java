/*
 * On a Fuel request error, calls the JSON callback with null, so to the caller a failure looks
 * like a missing object.
 */
package app.callbacks;

import org.json.JSONObject;

public final class NullJsonFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit> callback;

    public NullJsonFailureHandler(kotlin.jvm.functions.Function1<? super JSONObject, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        // The error is not passed on, so callers cannot tell why the request failed.
        this.callback.invoke(null);
        return ud.n_2.a;
    }
}
