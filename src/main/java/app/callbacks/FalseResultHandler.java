package app.callbacks;

/**
 * Failure branch that ignores the error and always reports false.
 */
public final class FalseResultHandler extends fe.j_2 implements ee.l_2 {
    public final ee.l_2<Boolean, ud.n_2> callback;

    public FalseResultHandler(ee.l_2<? super Boolean, ud.n_2> callback) {
        super(1);
        this.callback = (ee.l_2<Boolean, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.callback.g(Boolean.FALSE);
        return ud.n_2.a;
    }
}
