package app.callbacks;

/**
 * Success branch that ignores the response body and always reports null to the string callback.
 */
public final class EmptyStringHandler extends fe.j_2 implements ee.l_2 {
    public final ee.l_2<String, ud.n_2> callback;

    public EmptyStringHandler(ee.l_2<? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.l_2<String, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.json.FuelJson) obj, "it");
        this.callback.g(null);
        return ud.n_2.a;
    }
}
