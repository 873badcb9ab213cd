/*
 * Fills the missing-items section of the information screen from a request result. It always
 * restores the submit button and hides the spinner. Only when there is no error and at least one
 * option does it go further: it shows the footer and stores the first option's id and description
 * in the current order as the default choice. It then binds the options to the result list with a
 * selection callback tied to the activity.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import app.binding.FormBinding;
import app.ui.adapter.MultiViewTypeAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MissingItemsOptionUpdater extends Lambda implements Function2 {
    public final InformationActivity activity;
    
    @Override
    public Object invoke(final Object p1, final Object p2) {
        List options = (List) p1;
        String error = (String) p2;
        // binding must already be set, or the uninitialized-property exception is thrown.
        FormBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and the 8 below is View.GONE; both run for success, error and empty
        // results alike.
        binding.submitButton.setVisibility(0);
        FormBinding binding1 = this.activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.spinner.setVisibility(8);
        // A null or empty list, or any error, leaves the footer and result list untouched.
        if (error == null && options != null && !options.isEmpty()) {
            final FormBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.footerContainer.setVisibility(0);
            final CurrentOrder.Companion companion = CurrentOrder.Companion;
            final CurrentOrder instance = companion.getInstance();
            final MissingItemOption missingItemOption = (MissingItemOption) CollectionsKt.firstOrNull(options);
            // Example: options with ids 3 then 5 store id 3 and the first option's description;
            // both setters read the same first element.
            instance.setMissingItemsOptionId((missingItemOption == null) ? null : Integer.valueOf(missingItemOption.getId()));
            final CurrentOrder order = companion.getInstance();
            final MissingItemOption firstOption = (MissingItemOption) CollectionsKt.firstOrNull(options);
            order.setMissingItemsOption((firstOption == null) ? null : firstOption.getDescription());
            final MultiViewTypeAdapter adapter = new MultiViewTypeAdapter(options, new MissingItemSelectionCallback(this.activity), 6);
            final FormBinding binding3 = this.activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.resultList.setAdapter(adapter);
        }
        return Unit.INSTANCE;
    }
    
    public MissingItemsOptionUpdater(final InformationActivity p1) {
        super(2);
        this.activity = p1;
    }
}
