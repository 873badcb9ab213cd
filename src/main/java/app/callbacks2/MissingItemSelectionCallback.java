/*
 * Records the chosen missing-item option on the current order, storing both its id and its
 * description. It then tells the result list's adapter that its whole data set changed, so every
 * visible row is rebound. A null binding ends in throw null, which raises a NullPointerException.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import app.binding.FormBinding;

public final class MissingItemSelectionCallback extends fe.j_2 implements ee.l_2 {
    public final InformationActivity activity;

    @Override
    public Object g(Object o) {
        MissingItemOption missingItemOption = (MissingItemOption) o;
        b8.e_2.g(missingItemOption, "it");
        CurrentOrder.Companion.getInstance().setMissingItemsOptionId(missingItemOption.getId());
        CurrentOrder.Companion.getInstance().setMissingItemsOption(missingItemOption.getDescription());
        FormBinding formBinding = this.activity.binding;
        if (formBinding != null) {
            RecyclerView.Adapter adapter = formBinding.resultList.getAdapter();
            // If the result list has no adapter yet, nothing is redrawn, but the selection is
            // still stored on CurrentOrder.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return ud.n_2.a;
        }
        b8.e_2.o("binding");
        throw null;
    }

    public MissingItemSelectionCallback(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
