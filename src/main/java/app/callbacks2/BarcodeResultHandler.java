/*
 * Finishes a barcode lookup on the scanner screen, first closing the shared progress dialog. A
 * null code marks success and opens the found product in the detail screen; a non-null code
 * returns the failed barcode to the caller and finishes the scanner. Both paths then post a
 * ViewTask on the main looper, due 1.5 seconds later.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Objects;

import app.dialogs.DialogHolder;
import kotlin.collections.CollectionsKt;
import ui.tasks.ViewTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeResultHandler extends Lambda implements Function2 {
    public final BarScannerActivity activity;
    /**
     * Returned under the failed_barcode extra; the code passed to invoke is used only for its null
     * check.
     */
    public final String failedBarcode;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Product product = (Product) obj;
        String code = (String) obj2;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (code == null) {
            Activity activity = this.activity;
            // On the success path the product must be non-null, or checkNotNull throws before any
            // screen opens.
            Intrinsics.checkNotNull(product);
            Objects.requireNonNull(activity);
            // Wraps the single product in a Mix shown at position 0 with a default category,
            // together with the SEARCHING origin, as the extras the detail screen receives.
            Mix mix = new Mix(1, CollectionsKt.listOf(product));
            Category category = Category.Companion.createDefaultCategory();
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            intent.putExtra("mix", mix);
            intent.putExtra("position", 0);
            intent.putExtra("category", category);
            intent.putExtra("origin", OrderItemOrigin.SEARCHING);
            activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("failed_barcode", this.failedBarcode);
            // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled result
            // carrying the barcode.
            this.activity.setResult(0, intent2);
            this.activity.finish();
        }
        // Posted on both paths, so on the failure path the task still runs 1500 ms after finish
        // has been called.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewTask(this.activity), 1500L);
        return Unit.INSTANCE;
    }

    public BarcodeResultHandler(BarScannerActivity barScannerActivity, String str) {
        super(2);
        this.activity = barScannerActivity;
        this.failedBarcode = str;
    }
}
