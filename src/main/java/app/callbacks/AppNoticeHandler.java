package app.callbacks;

import com.caltanor.core.model.AppNotice;

/**
 * Passes a received notice straight on with a null error message.
 */
public final class AppNoticeHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<AppNotice, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        AppNotice it = (AppNotice) value;
        b8.e_2.g(it, "it");
        this.callback.d(it, null);
        return ud.n_2.a;
    }

    public AppNoticeHandler(ee.p<? super AppNotice, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<AppNotice, String, ud.n_2>) callback;
    }
}
