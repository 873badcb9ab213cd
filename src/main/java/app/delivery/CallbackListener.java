/*
 * Runs when the arrival notice's request answers. It dismisses whatever DialogHolder shows, then
 * replaces the held toast with either the sent text or the error text, reading strings and context
 * from the arrival dialog. Only a null error closes that dialog.
 */
package app.delivery;

import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reply of the "I arrived" notice: a null error means the store was told, and the arrival dialog
 * closes; otherwise it stays open so the customer can try again.
 */
public final class CallbackListener implements Function1<String, Unit> {
    public final OrderArrivalDialog arrivalDialog;

    public CallbackListener(OrderArrivalDialog arrivalDialog) {
        this.arrivalDialog = arrivalDialog;
    }

    @Override
    public Unit invoke(String error) {
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
        String message = error == null
                ? arrivalDialog.context.getString(R.string.scr_orders_arrival_sent)
                : arrivalDialog.context.getString(R.string.scr_orders_arrival_error, error);
        Toast toast = ToastHolder.toast;
        if (toast != null) {
            toast.cancel();
        }
        ToastHolder.toast = Toast.makeText(arrivalDialog.context, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
        if (error == null) {
            arrivalDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
