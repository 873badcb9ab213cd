package app.callbacks;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

/**
 * Failure branch for the Zoombox register form options; no options, only the error's localized
 * message.
 */
public final class ZoomboxFormFailureHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<ZoomboxRegisterFormOptions, String, ud.n_2> callback;

    public ZoomboxFormFailureHandler(ee.p<? super ZoomboxRegisterFormOptions, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<ZoomboxRegisterFormOptions, String, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
