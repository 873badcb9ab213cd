/*
 * Colors the positive, negative and neutral buttons of an AlertDialog in the app color once the
 * dialog is shown. The owner can be a CartActivity or a ProductDetailActivity. The constructor
 * that is used sets kind, and onShow uses kind to cast owner back to the right activity type.
 */
package app.callbacks2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductDetailActivity;

import caltanor.fgl.com.saovicente.R;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    /**
     * 0 means a CartActivity owner and 1 a ProductDetailActivity owner. Any non-zero value takes
     * the product branch and casts owner to that type.
     */
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (this.kind != 0) {
            ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.owner;
            AlertDialog alertDialog = this.dialog;
            b8.e_2.g(productDetailActivity, "this$0");
            b8.e_2.g(alertDialog, "$b");
            int color = f0.a.b(productDetailActivity, R.color.app_color);
            // -1, -2 and -3 are the positive, negative and neutral button ids. The button views
            // exist only after the dialog is shown, which is why this work happens in onShow.
            alertDialog.getButton(-1).setTextColor(color);
            alertDialog.getButton(-2).setTextColor(color);
            alertDialog.getButton(-3).setTextColor(color);
            return;
        }
        // Only kind 0 reaches this branch. It does the same coloring, but with owner cast to
        // CartActivity.
        CartActivity cartActivity = (CartActivity) this.owner;
        AlertDialog cartDialog = this.dialog;
        int requestCode = CartActivity.REQUEST_CODE;
        b8.e_2.g(cartActivity, "this$0");
        b8.e_2.g(cartDialog, "$b");
        int cartColor = f0.a.b(cartActivity, R.color.app_color);
        cartDialog.getButton(-1).setTextColor(cartColor);
        cartDialog.getButton(-2).setTextColor(cartColor);
        cartDialog.getButton(-3).setTextColor(cartColor);
    }

    public DialogButtonColorListener(CartActivity cartActivity, AlertDialog alertDialog) {
        this.kind = 0;
        this.owner = cartActivity;
        this.dialog = alertDialog;
    }

    public DialogButtonColorListener(ProductDetailActivity productDetailActivity, AlertDialog alertDialog) {
        this.kind = 1;
        this.owner = productDetailActivity;
        this.dialog = alertDialog;
    }
}
