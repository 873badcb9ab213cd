/*
 * Reusable dialog click listener whose action depends on kind. Kinds 0 and 1 cancel the dialog
 * that was clicked, and any other kind does nothing.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.caltanor.core.activities.CartActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Three shared instances: cancelInstance and cancelSecond both cancel the dialog, while
     * noOpInstance ignores clicks.
     */
    public static final DialogCancelListener cancelInstance = new DialogCancelListener(0);
    public static final DialogCancelListener cancelSecond = new DialogCancelListener(1);
    public static final DialogCancelListener noOpInstance = new DialogCancelListener(2);
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        if (kind == 0) {
            int requestCode = CartActivity.REQUEST_CODE;
            b8.e_2.g(dialogInterface, "dialog");
            dialogInterface.cancel();
        } else if (kind != 1) {
            // other kinds do nothing
        } else {
            b8.e_2.g(dialogInterface, "dialog");
            dialogInterface.cancel();
        }
    }

    /**
     * Any int is accepted; values other than 0 and 1 behave like noOpInstance.
     */
    public DialogCancelListener(int i) {
        this.kind = i;
    }
}
