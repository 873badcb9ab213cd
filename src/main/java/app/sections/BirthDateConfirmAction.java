/*
 * Handles the confirm button of a BirthDateDialog. It stores the entered date on the current
 * UserProfile, then either lets the user into an adult-restricted category or turns them away by
 * age. The activity, the chosen category and the fragment are captured when CategoryTabListener
 * builds it. Toasts go through the shared ToastHolder.toast slot, so a new warning replaces one
 * still on screen.
 */
package app.sections;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.core.ProfileDialogFragment;
import app.delivery.BirthDateDialog;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.saovicente.R;
import app.util.StringConcat;

public final class BirthDateConfirmAction extends Lambda implements Function2 {
    public final FragmentActivity context;
    public final Category category;
    public final UnsectionedProductsFragment fragment;

    @Override
    public Object invoke(Object dialogArg, Object dateArg) {
        Dialog bdd = (BirthDateDialog) dialogArg;
        String it = (String) dateArg;
        Intrinsics.checkNotNullParameter(bdd, "dialog");
        Intrinsics.checkNotNullParameter(it, "date");
        UserProfile up = UserProfile.Companion.getCurrent();
        up.setBirthDate(it);
        // The date is saved locally first; the customer is sent to MarketApi only when the profile
        // already has an id.
        up.createOrUpdateStorage();
        if (up.getId() != null) {
            MarketApi.INSTANCE.saveCustomer(null);
        }

        // Age decides the outcome: 14 takes the under-15 path, 16 the under-18 path, and 18 or
        // more only dismisses the dialog.
        int age = up.getAge();
        if (age < 15) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Any earlier toast in the shared slot is cancelled and cleared before the new one is
            // stored, so only one is tracked at a time; duration 1 is Toast.LENGTH_LONG.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }

            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, context.getString(R.string.age_15_restriction_warning), 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }

            // Under 15, the profile dialog cache is cleared and the dialog is dismissed. The whole
            // activity is then finished instead of switching category.
            ProfileDialogFragment.INSTANCE.clearCache();
            bdd.dismiss();
            this.context.finish();
        } else {
            if (age < 18) {
                FragmentActivity context = this.context;
                StringBuilder sb = StringConcat.newBuilder("A categoria ");
                Category category = this.category;
                String warnMsg;
                // If the category or its display name is missing, the message uses an empty name.
                if (category == null || (warnMsg = category.getDisplayName()) == null) {
                    warnMsg = "";
                }

                String message = sb.append(warnMsg).append(" não é permitida para maiores de 18 anos").toString();
                Intrinsics.checkNotNullParameter(context, "context");
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }

                ToastHolder.toast = null;
                Toast toast = Toast.makeText(context, message, 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }

                // The user is moved off the restricted category onto the offers category.
                this.fragment.getViewModel().selectCategory(Category.Companion.createOffersCategory());
            }

            bdd.dismiss();
        }

        return Unit.INSTANCE;
    }

    public BirthDateConfirmAction(FragmentActivity context, Category category, UnsectionedProductsFragment fragment) {
        super(2);
        this.context = context;
        this.category = category;
        this.fragment = fragment;
    }
}
