/*
 * Passes the localized message of a Fuel request error to a one-argument string callback.
 */
package app.callbacks;

public final class StringFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public StringFailureHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        // The message can be null when the error carries none, so the callback has to accept null.
        this.callback.invoke(it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
