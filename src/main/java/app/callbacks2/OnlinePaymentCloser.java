/*
 * Calling a finishes the online payment screen given at construction and returns ud.n_2.a.
 */
package app.callbacks2;

import com.caltanor.core.activities.OnlinePaymentActivity;

public final class OnlinePaymentCloser extends fe.j_2 implements ee.a {
    public final OnlinePaymentActivity activity;

    @Override
    public Object a() {
        this.activity.finish();
        return ud.n_2.a;
    }

    public OnlinePaymentCloser(OnlinePaymentActivity onlinePaymentActivityRef) {
        super(0);
        this.activity = onlinePaymentActivityRef;
    }
}
