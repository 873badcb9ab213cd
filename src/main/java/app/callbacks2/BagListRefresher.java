/*
 * Reacts to a changed CustomBag on the information screen by telling the item list's adapter that
 * every row may have changed; the bag argument is only null-checked and never read.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CustomBag;

import app.binding.FormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BagListRefresher extends Lambda implements Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CustomBag) obj, "it");
        FormBinding formBinding = this.activity.binding;
        // A null binding throws Kotlin's uninitialized-property exception, while a list with no
        // adapter yet is skipped without error.
        if (formBinding != null) {
            RecyclerView.Adapter adapter = formBinding.itemList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public BagListRefresher(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
