/*
 * Finishes a flipbook request started by BannerClickHandler. It receives the loaded Flipbook and
 * an error string, closes the shared progress dialog, and then either opens
 * FlipbookVizualizationActivity with the flipbook or shows a long toast containing the error.
 */
package app.sections;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;

import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.model.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookLoadCallback extends Lambda implements Function2 {
    public final androidx.fragment.app.FragmentActivity context;
    public final SectionedProductsFragment fragment;

    public FlipbookLoadCallback(androidx.fragment.app.FragmentActivity activity, SectionedProductsFragment sectionedProductsFragment) {
        super(2);
        this.context = activity;
        this.fragment = sectionedProductsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Flipbook flipbook = (Flipbook) obj;
        String str = (String) obj2;
        Dialog dialog = DialogHolder.dialog;
        // The dialog is dismissed on both outcomes, but only while it is showing, because
        // BannerClickHandler does not show it for a finishing activity.
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        // A null error string means success, and the flipbook is passed under the extra key
        // "chosen".
        if (str == null) {
            Intent intent = new Intent(this.context, FlipbookVizualizationActivity.class);
            intent.putExtra("chosen", flipbook);
            this.fragment.startActivity(intent);
        } else {
            androidx.fragment.app.FragmentActivity activity = this.context;
            String message = "Ocorreram problemas ao exibir os encartes do banner(" + str + ")";
            Intrinsics.checkNotNullParameter(activity, "context");
            // Any earlier toast held in ToastHolder is cancelled and replaced, so repeated
            // failures show one toast at a time; duration 1 is Toast.LENGTH_LONG.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
