/*
 * On a successful JSON response, ignores the body and reports Boolean.TRUE; FalseResultHandler
 * gives FALSE for errors.
 */
package app.callbacks;

public final class TrueResultHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public TrueResultHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.json.FuelJson) obj, "it");
        // Any successful response counts, whatever its JSON contains.
        this.callback.invoke(Boolean.TRUE);
        return ud.n_2.a;
    }
}
