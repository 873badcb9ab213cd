/*
 * A Kotlin (notice, error) callback written as a Lambda of arity two and invoked when the app
 * notice request completes.
 */
package app.callbacks;

import android.app.Activity;

import app.delivery.AppDialog;

import com.caltanor.core.model.AppNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the market's app notice, when the request succeeds and there is one, over the screen that
 * asked for it.
 */
public final class AppNoticesCallback extends Lambda implements Function2 {
    public final Activity activity;

    public AppNoticesCallback(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AppNotice notice = (AppNotice) first;
        String error = (String) second;
        // All three conditions must hold. An error, a null notice or a finishing activity each
        // skip the dialog, because a dialog on a finishing screen has no live window to attach to.
        if (error == null && notice != null && !this.activity.isFinishing()) {
            new AppDialog(this.activity, notice).show();
        }
        // Unit is returned because the Kotlin caller expects Function2's Unit result.
        return Unit.INSTANCE;
    }
}
