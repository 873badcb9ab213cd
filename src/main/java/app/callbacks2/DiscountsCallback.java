/*
 * Handles the reply to a discounts request made from the market menu. invoke gets a list and an
 * error string and first dismisses any dialog showing in the shared DialogHolder slot. It then
 * either opens the discounts screen or shows a short toast with the no-promotions string. The list
 * is only checked for content; it is not put into the Intent.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;

import com.caltanor.core.activities.DiscountsActivity;
import com.caltanor.core.activities.MarketMenuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

import java.util.List;

public final class DiscountsCallback extends Lambda implements Function2 {
    public final MarketMenuActivity activity;

    public DiscountsCallback(MarketMenuActivity marketMenuActivity) {
        super(2);
        this.activity = marketMenuActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List list = (List) first;
        String str = (String) second;
        // The dialog is dismissed before the branch, on every outcome, so it does not stay up over
        // the next screen or the toast.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null) {
            if (dialog != null ? dialog.isShowing() : false) {
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // Navigation needs all three: no error, a non-null list and at least one element. An empty
        // list without an error falls to the toast just as a failure does.
        if (str == null && list != null && (!list.isEmpty())) {
            Intent intent = new Intent(this.activity, (Class<?>) DiscountsActivity.class);
            this.activity.startActivity(intent);
        } else {
            // The toast uses the application context and replaces whatever toast ToastHolder
            // holds.
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(applicationContext, applicationContext.getString(R.string.no_promotions), 0);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
