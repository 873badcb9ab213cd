/*
 * Dismiss callback for a BirthDateDialog. It closes the dialog and moves the fragment's selection
 * to the offers category, so a user who gives no birth date does not stay on the adult-restricted
 * category.
 */
package app.sections;

import android.app.Dialog;

import app.delivery.BirthDateDialog;
import com.caltanor.core.products.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final UnsectionedProductsFragment fragment;

    @Override
    public Object invoke(Object dialogArg) {
        Dialog it = (BirthDateDialog) dialogArg;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        this.fragment.getViewModel().selectCategory(Category.Companion.createOffersCategory());
        return Unit.INSTANCE;
    }

    public DialogDismissAction(UnsectionedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
