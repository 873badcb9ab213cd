/*
 * Callback for recommendation results in CartActivity. It first closes whatever dialog
 * DialogHolder holds. It then either calls onDismiss or opens a RecommendedProductsBottomSheet,
 * and in that case records that the recommendations were shown.
 */
package app.callbacks2;

import android.app.Dialog;

import app.delivery.RecommendedProductsBottomSheet;
import app.dialogs.DialogHolder;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CartRecommendationDialogHandler extends Lambda implements Function2 {
    public final CartActivity activity;
    public final Function0<Unit> onDismiss;
    /**
     * Mixes fixed at construction. They are handed to the bottom sheet alongside the list that
     * arrives in invoke.
     */
    public final List<ImpulseRecommendation> mixes;

    public CartRecommendationDialogHandler(List<ImpulseRecommendation> list, Function0<Unit> function0, CartActivity cartActivity) {
        super(2);
        this.mixes = list;
        this.onDismiss = function0;
        this.activity = cartActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        List list2 = (List) obj;
        String str = (String) obj2;
        // A null list throws here, before the shared dialog is dismissed.
        Intrinsics.checkNotNullParameter(list2, "mixes");
        Dialog dialog = DialogHolder.dialog;
        // The dialog is closed on both paths below, so it is dismissed whether or not the sheet
        // appears.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // An error string or an empty list skips the sheet and goes straight to onDismiss.
        // Example: a null error with three items opens the sheet, while a non-null error with
        // three items does not.
        if (!(str == null) || list2.isEmpty()) {
            this.onDismiss.invoke();
        } else {
            RecommendedProductsBottomSheet recommendedProductsBottomSheet = new RecommendedProductsBottomSheet(list2, this.mixes, this.onDismiss);
            recommendedProductsBottomSheet.show(this.activity.getSupportFragmentManager(), recommendedProductsBottomSheet.getTag());
            // The preference flag is set only on the path that shows the sheet.
            this.activity.preferences.setBooleanPref("SHOWED_RECOMMENDED_CART_PRODUCTS", true);
        }
        return Unit.INSTANCE;
    }
}
