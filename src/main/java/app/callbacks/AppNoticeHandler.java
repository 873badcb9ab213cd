/*
 * Hands a received AppNotice to the stored callback with a null message. A null second argument
 * marks success, the reverse of the error handler, which sends a null notice and a message.
 */
package app.callbacks;

import com.caltanor.core.model.AppNotice;

public final class AppNoticeHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<AppNotice, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        AppNotice it = (AppNotice) value;
        b8.e_2.g(it, "it");
        this.callback.invoke(it, null);
        return ud.n_2.a;
    }

    public AppNoticeHandler(kotlin.jvm.functions.Function2<? super AppNotice, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<AppNotice, String, kotlin.Unit>) callback;
    }
}
