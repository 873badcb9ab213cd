package app.callbacks;

/**
 * Error handler that reports false on any failure.
 */
public final class FalseOnErrorHandler extends fe.j_2 implements ee.l_2 {
    public final ee.l_2<Boolean, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) value, "it");
        this.callback.g(Boolean.FALSE);
        return ud.n_2.a;
    }

    public FalseOnErrorHandler(ee.l_2<? super Boolean, ud.n_2> callback) {
        super(1);
        this.callback = (ee.l_2<Boolean, ud.n_2>) callback;
    }
}
