/*
 * Tells the user they have left a product list. It closes the shared progress dialog and then,
 * unless the activity is finishing, shows an alert whose single OK button runs
 * FinishProductListAction. The same message is also shown as a toast. The argument passed to
 * invoke is ignored.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductListDetailActivity;

import app.core.ConfirmDialogClickListener;
import app.dialogs.DialogHolder;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

public final class ProductListRemovedDialog extends Lambda implements Function1 {
    public final ProductListDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = DialogHolder.dialog;
        boolean z = false;
        if (dialog != null && dialog.isShowing()) {
            z = true;
        }
        if (z) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Activity activity = this.activity;
        String string = activity.getString(R.string.aviso);
        String string2 = this.activity.getString(R.string.avisoSaiuLista);
        // Built before the finishing check but used only by the alert's button, which marks the
        // activity as closing and then finishes it.
        FinishProductListAction callback = new FinishProductListAction(this.activity);
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(string);
            builder.setMessage(string2);
            builder.setNeutralButton(R.string.ok, new ConfirmDialogClickListener(callback, 3));
            builder.create().show();
            // A toast failure is printed and ignored, so the alert already shown stays up.
            try {
                AppUtils.showToast(activity, string2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    public ProductListRemovedDialog(ProductListDetailActivity productListDetailActivity) {
        super(1);
        this.activity = productListDetailActivity;
    }
}
