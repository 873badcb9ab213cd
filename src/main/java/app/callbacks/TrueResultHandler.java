package app.callbacks;

/**
 * Success branch that ignores the response and always reports true.
 */
public final class TrueResultHandler extends fe.j_2 implements ee.l_2 {
    public final ee.l_2<Boolean, ud.n_2> callback;

    public TrueResultHandler(ee.l_2<? super Boolean, ud.n_2> callback) {
        super(1);
        this.callback = (ee.l_2<Boolean, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.json.FuelJson) obj, "it");
        this.callback.g(Boolean.TRUE);
        return ud.n_2.a;
    }
}
