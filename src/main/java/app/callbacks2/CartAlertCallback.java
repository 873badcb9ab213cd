/*
 * Handles a cart check result given as a message string. After the shared DialogHolder dialog is
 * dismissed, a null or empty message starts the activity's stored intent, while any other text is
 * shown in a cancelable alert with a warning title and that text.
 */
package app.callbacks2;

import android.app.Dialog;


import app.dialogs.DialogHolder;
import com.caltanor.core.activities.CartActivity;

public final class CartAlertCallback extends fe.j_2 implements ee.l_2 {

    public final CartActivity activity;

    @Override
    public Object g(Object o) {
        String str = (String) o;


        Dialog dialog2 = DialogHolder.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            Dialog dialog3 = DialogHolder.dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        }
        // An empty string counts as no message, the same as null, so the flow goes on instead of
        // showing a blank alert.
        if (str == null || str.length() == 0) {
            this.activity.startActivity(this.activity.intent);
        } else {
            androidx.appcompat.app.b.a aVar4 = new androidx.appcompat.app.b.a(this.activity, caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);
            aVar4.setTitle("Atenção!");
            aVar4.setMessage(str);
            aVar4.setCancelable(true);
            aVar4.f(caltanor.fgl.com.saovicente.R.string.ok, null);
            aVar4.k();
        }
        return ud.n_2.a;
    }

    public CartAlertCallback(CartActivity cartActivity) {
        super(1);
        this.activity = cartActivity;
    }
}
