/*
 * On a successful JSON response, ignores the body and calls the callback with null.
 */
package app.callbacks;

public final class EmptyStringHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public EmptyStringHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.json.FuelJson) obj, "it");
        // The body is never read, so every success produces the same null argument.
        this.callback.invoke(null);
        return ud.n_2.a;
    }
}
