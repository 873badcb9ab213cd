/*
 * Reports the result of saving a list from the product detail screen. invoke takes an error
 * string, where null means success, and shows a long toast with either the saved-list resource
 * text or the error wrapped in a fixed prefix. Each branch cancels and clears the toast held in
 * the shared ToastHolder slot, then stores and shows the new one, so a newer message replaces an
 * older one instead of queuing behind it.
 */
package app.callbacks2;

import android.widget.Toast;

import app.callbacks.ToastHolder;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

public final class ProductSaveCallback extends Lambda implements Function1 {
    public final ProductDetailActivity activity;

    public ProductSaveCallback(ProductDetailActivity productDetailActivity) {
        super(1);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // Null means success; any non-null string, even an empty one, takes the error branch.
        if (str == null) {
            ProductDetailActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, context.getString(R.string.saved_list), 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else {
            ProductDetailActivity productDetailActivity = this.activity;
            // The error goes inside parentheses after the prefix, so an error of timeout ends the
            // message with (timeout).
            final String string = "Ocorreram erros ao salvar sua lista (" + str + ")";
            Intrinsics.checkNotNullParameter(productDetailActivity, "context");
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast toast3 = Toast.makeText(productDetailActivity, string, 1);
            ToastHolder.toast = toast3;
            if (toast3 != null) {
                toast3.show();
            }
        }
        return Unit.INSTANCE;
    }
}
