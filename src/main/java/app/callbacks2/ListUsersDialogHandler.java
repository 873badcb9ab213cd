/*
 * Handles the reply to a request for the users a product list is shared with. It first dismisses
 * the shared progress dialog. On success it lists the user names in an alert dialog with an OK
 * button. On failure it shows a fixed long toast in place of any earlier one.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductListDetailActivity;

import app.callbacks.ToastHolder;
import app.core.ConfirmDialogClickListener;
import app.dialogs.DialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

import java.util.List;

public final class ListUsersDialogHandler extends Lambda implements Function2 {
    public final ProductListDetailActivity activity;
    
    @Override
    public Object invoke(final Object p1, final Object p2) {
        List users = (List) p1;
        String error = (String) p2;
        // users must be non-null on both paths, including the error path, or this throws.
        Intrinsics.checkNotNullParameter(users, "users");
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        if (error == null) {
            final Activity activity = this.activity;
            final String title = activity.getString(R.string.listaCompartilhadaCom);
            Intrinsics.checkNotNullParameter(users, "list");
            // Skips the dialog when the activity is already finishing, so no window is attached to
            // a closing activity.
            if (!activity.isFinishing()) {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                alertDialog.setTitle(title);
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
                // Each element must be a String, or the loop throws ClassCastException; an empty
                // list gives a dialog with a title and no rows.
                for (final String item : (List<String>) users) {
                    arrayAdapter.add(item);
                }
                alertDialog.setPositiveButton(R.string.ok, new ConfirmDialogClickListener(null, 5));
                // Row taps go to the no-op listener, so the list is read-only.
                alertDialog.setAdapter(arrayAdapter, DialogCancelListener.noOpInstance);
                alertDialog.show();
            }
        }
        else {
            final ProductListDetailActivity activity2 = this.activity;
            Intrinsics.checkNotNullParameter(activity2, "context");
              Toast previousToast = ToastHolder.toast;
              if (previousToast != null) {
                  previousToast.cancel();
              }
              ToastHolder.toast = null;
              // The error text itself is not shown; only this fixed message is.
              final Toast toast = Toast.makeText(activity2, "N\u00e3o foi poss\u00edvel consultar os usu\u00e1rios dessa lista", 1);
              ToastHolder.toast = toast;
              if (toast != null) {
                  toast.show();
              }
        }
        return Unit.INSTANCE;
    }
    
    public ListUsersDialogHandler(final ProductListDetailActivity p1) {
        super(2);
        this.activity = p1;
    }
}
