/*
 * On a request failure, discards the FuelError and runs the stored no-argument callback if one was
 * given. With a null callback, the error passes with no signal to anyone.
 */
package app.callbacks;

public final class EmptyResponseHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) value, "it");
        kotlin.jvm.functions.Function0<kotlin.Unit> function = this.callback;
        if (function != null) {
            function.invoke();
        }
        return ud.n_2.a;
    }

    public EmptyResponseHandler(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(1);
        this.callback = callback;
    }
}
