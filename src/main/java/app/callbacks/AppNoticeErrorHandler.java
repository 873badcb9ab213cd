package app.callbacks;

import com.caltanor.core.model.AppNotice;

/**
 * Notice error handler: a null notice plus the exception's localized message.
 */
public final class AppNoticeErrorHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<AppNotice, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public AppNoticeErrorHandler(ee.p<? super AppNotice, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<AppNotice, String, ud.n_2>) callback;
    }
}
