package app.callbacks;

/**
 * Failure branch that passes only the request exception's localized message to a string callback.
 */
public final class StringFailureHandler extends fe.j_2 implements ee.l_2 {
    public final ee.l_2<String, ud.n_2> callback;

    public StringFailureHandler(ee.l_2<? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.l_2<String, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        this.callback.g(it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
