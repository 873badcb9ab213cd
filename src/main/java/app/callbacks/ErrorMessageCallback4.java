package app.callbacks;

/**
 * Forwards only the localized message of an API error to a single-argument callback.
 */
public final class ErrorMessageCallback4 extends fe.j_2 implements ee.l_2 {

    public final ee.l_2<String, ud.n_2> callback;

    public ErrorMessageCallback4(ee.l_2<? super String, ud.n_2> function1) {
        super(1);
        this.callback = (ee.l_2<String, ud.n_2>) function1;
    }

    @Override
    public Object g(Object obj) {
        Exception apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        this.callback.g(apiError.getLocalizedMessage());
        return ud.n_2.a;
    }
}
