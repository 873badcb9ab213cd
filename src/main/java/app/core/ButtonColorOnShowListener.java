/*
 * Colors an AlertDialog's standard buttons from its show callback, since getButton can return null
 * until the dialog is fully created.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import caltanor.fgl.com.saovicente.R;

/* Tints the dialog's positive, negative and neutral buttons with the app color. */
public final class ButtonColorOnShowListener implements android.content.DialogInterface.OnShowListener {
    /**
     * Selects a switch branch, but every branch applies the same tint, including default for any
     * value other than 0 or 1, so InputDialogHelper's 2 behaves like 0.
     */
    public final int kind;
    public final Context context;
    public final AlertDialog dialog;

    public ButtonColorOnShowListener(Context context, AlertDialog b, int i) {
        this.kind = i;
        this.context = context;
        this.dialog = b;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The dialog passed in is not read; the dialog stored at construction is the one
        // recolored.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                AlertDialog alertDialog = this.dialog;
                int color = ContextCompat.getColor(context, R.color.app_color);
                // -1, -2 and -3 are DialogInterface's positive, negative and neutral button ids;
                // the color is resolved once and set on each of them.
                alertDialog.getButton(-1).setTextColor(color);
                alertDialog.getButton(-2).setTextColor(color);
                alertDialog.getButton(-3).setTextColor(color);
                break;
            case 1:
                Context context2 = this.context;
                AlertDialog alertDialog2 = this.dialog;
                int color2 = ContextCompat.getColor(context2, R.color.app_color);
                alertDialog2.getButton(-1).setTextColor(color2);
                alertDialog2.getButton(-2).setTextColor(color2);
                alertDialog2.getButton(-3).setTextColor(color2);
                break;
            default:
                Context context3 = this.context;
                AlertDialog alertDialog3 = this.dialog;
                int color3 = ContextCompat.getColor(context3, R.color.app_color);
                alertDialog3.getButton(-1).setTextColor(color3);
                alertDialog3.getButton(-2).setTextColor(color3);
                alertDialog3.getButton(-3).setTextColor(color3);
                break;
        }
    }
}
