/*
 * On a Fuel request error, reports Boolean.FALSE to the callback; TrueResultHandler is the
 * counterpart for successful responses.
 */
package app.callbacks;

public final class FalseResultHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public FalseResultHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        // The error details are dropped, so callers only learn that the request failed.
        this.callback.invoke(Boolean.FALSE);
        return ud.n_2.a;
    }
}
