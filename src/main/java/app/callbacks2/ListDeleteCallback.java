/*
 * A one-argument Kotlin callback run after a list is deleted. Its argument, the response, is never
 * read.
 */
package app.callbacks2;

import android.widget.Toast;

import app.callbacks.ToastHolder;

import com.caltanor.core.activities.ProductListActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After a shopping list is deleted: tells the customer and reloads the lists.
 */
public final class ListDeleteCallback extends Lambda implements Function1 {
    public final ProductListActivity activity;

    public ListDeleteCallback(ProductListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object response) {
        // A finishing screen gets neither the toast nor the reload.
        if (this.activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        // The previous shared toast is cancelled so this one shows at once.
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this.activity, "Lista excluída", Toast.LENGTH_SHORT);
        ToastHolder.toast.show();
        this.activity.reload();
        return Unit.INSTANCE;
    }
}
