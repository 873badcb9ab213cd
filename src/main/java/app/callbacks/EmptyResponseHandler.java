package app.callbacks;

/**
 * Error handler that discards the exception and just signals completion through an optional
 * callback.
 */
public final class EmptyResponseHandler extends fe.j_2 implements ee.l_2 {
    public final ee.a<ud.n_2> callback;

    @Override
    public Object g(Object value) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) value, "it");
        ee.a<ud.n_2> function = this.callback;
        if (function != null) {
            function.a();
        }
        return ud.n_2.a;
    }

    public EmptyResponseHandler(ee.a<ud.n_2> callback) {
        super(1);
        this.callback = callback;
    }
}
