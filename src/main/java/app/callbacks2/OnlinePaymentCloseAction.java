/*
 * Zero-argument action that calls the online payment screen's close method, so code that takes a
 * Kotlin function can close that screen later.
 */
package app.callbacks2;

import com.caltanor.core.activities.OnlinePaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnlinePaymentCloseAction extends Lambda implements Function0 {
    public final OnlinePaymentActivity activity;

    @Override
    public Object invoke() {
        this.activity.close();
        return Unit.INSTANCE;
    }

    public OnlinePaymentCloseAction(OnlinePaymentActivity onlinePaymentActivity) {
        super(0);
        this.activity = onlinePaymentActivity;
    }
}
