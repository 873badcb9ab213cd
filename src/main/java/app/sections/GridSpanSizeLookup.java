/*
 * Tells the products grid how many spans each position takes, based on the adapter's view type at
 * that position and the view model's current top category.
 */
package app.sections;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.SectionedProductsFragmentBinding;
import com.caltanor.core.products.model.Category;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SectionedProductsFragment fragment;

    public GridSpanSizeLookup(SectionedProductsFragment sectionedProductsFragment) {
        this.fragment = sectionedProductsFragment;
    }

    // Some item types span the full three-column row
    @Override
    public int getSpanSize(int i) {
        // Type 1 takes 3 spans only when the top category id is 0, and type 4 takes 3 spans in
        // every category. Every other type, and every position while the adapter is null, takes 1.
        // For example, a type-1 position under category 5 fails the first check and returns 1.
        Category category = (Category) this.fragment.getViewModel().getTopCategory().getValue();
        if (category != null && category.getId() == 0) {
            boolean r1;
            SectionedProductsFragmentBinding result = this.fragment.binding;
            // A null binding throws on either path, so this may only run while the fragment's view
            // exists.
            if (result != null) {
                RecyclerView.Adapter adapter2 = ((RecyclerView) result.productsRecyclerView).getAdapter();
                r1 = adapter2 != null && adapter2.getItemViewType(i) == 1;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (r1) {
                return 3;
            }
        }
        SectionedProductsFragmentBinding result2 = this.fragment.binding;
        if (result2 != null) {
            RecyclerView.Adapter adapter3 = ((RecyclerView) result2.productsRecyclerView).getAdapter();
            boolean z2 = adapter3 != null && adapter3.getItemViewType(i) == 4;
            if (!z2) {
                return 1;
            }
            return 3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
