/*
 * Receives a list and a message string as a two-argument callback. It hands both, along with the
 * stored callback and activity, to a CartUiRunnable posted through runOnUiThread, so the work
 * happens on the activity's UI thread. It returns Unit at once and does not wait for the runnable
 * to run.
 */
package app.callbacks;

import com.caltanor.core.activities.CartActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CartUiPoster extends Lambda implements Function2 {
    public final CartActivity activity;
    public final Function1<String, Unit> callback;

    public CartUiPoster(CartActivity cartActivity, Function1<? super String, Unit> function1) {
        super(2);
        this.activity = cartActivity;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        CartActivity cartActivity = this.activity;
        Function1<String, Unit> function1 = this.callback;
        cartActivity.runOnUiThread(new CartUiRunnable(str, list, function1, cartActivity));
        return Unit.INSTANCE;
    }
}
