/*
 * Shows a product mix screen with a row of category tabs, a row of subcategory filter tabs below
 * it, and a product list. onCreateView builds the view binding by hand and registers
 * SectionObservers on the view model's loading, mixes, layout mode and top category.
 * CategoryTabsSetup and populateSubcategoryTabs fill the tab rows, and the tab listeners call back
 * into populateSubcategoryTabs and the view model. binding is set only in onCreateView; each
 * method here reads it and throws an uninitialized property exception if called before then.
 */
package app.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.saovicente.databinding.UnsectionedProductsFragmentBinding;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.views.SpinnerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.saovicente.R;

import java.util.List;

public final class UnsectionedProductsFragment extends ProductMixFragment {

    public static final int initialTabIndex;
    /**
     * CategoryTabsSetup reads this field directly; it is null until onCreateView finds every
     * required view.
     */
    public UnsectionedProductsFragmentBinding binding;

    static {
        initialTabIndex = 0;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBeforeAddToCart() {
        UnsectionedProductsFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The whole product list is redrawn before an item is added to the cart; nothing happens
        // if the list has no adapter yet.
        RecyclerView.Adapter adapter = ((RecyclerView) binding.productsRecyclerView).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void populateSubcategoryTabs(Category parentCategory) {
        Unit subcategoriesVisible;
        List<Category> subcategories;
        if (parentCategory != null && (subcategories = parentCategory.getSubcategories()) != null) {
            if (!subcategories.isEmpty()) {
                UnsectionedProductsFragmentBinding binding0 = this.binding;
                if (binding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) binding0.filtersTabLayout).setVisibility(View.VISIBLE);
                UnsectionedProductsFragmentBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) binding1.filtersTabLayout).clearOnTabSelectedListeners();
                UnsectionedProductsFragmentBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) binding2.filtersTabLayout).removeAllTabs();
                UnsectionedProductsFragmentBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout tabLayout = (TabLayout) binding3.filtersTabLayout;
                TabLayout.Tab tab0 = ((TabLayout) binding3.filtersTabLayout).newTab();
                tab0.setText("Todos");
                tabLayout.addTab(tab0, tabLayout.getTabCount() == 0);
                // Subcategory tabs get no tag; SubcategoryTabListener maps them back by position
                // minus one.
                for (Category category : subcategories) {
                    UnsectionedProductsFragmentBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout subTabLayout = (TabLayout) binding4.filtersTabLayout;
                    TabLayout.Tab tab = ((TabLayout) binding4.filtersTabLayout).newTab();
                    tab.setText(category.getDisplayName());
                    subTabLayout.addTab(tab, subTabLayout.getTabCount() == 0);
                }
            } else {
                UnsectionedProductsFragmentBinding binding0 = this.binding;
                if (binding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) binding0.filtersTabLayout).setVisibility(View.GONE);
            }
            subcategoriesVisible = Unit.INSTANCE;
        } else {
            subcategoriesVisible = null;
        }

        // subcategoriesVisible is null only when parentCategory or its subcategory list is null.
        if (subcategoriesVisible == null) {
            UnsectionedProductsFragmentBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding.filtersTabLayout).setVisibility(View.GONE);
        }

        // The view model's selectedCategory is passed as the listener's parentCategory, and the
        // listener indexes subcategories in it. The view model's topCategory is passed as the
        // listener's selectedCategory.
        Category selectedCategory = (Category) getViewModel().getTopCategory().getValue();
        Category subcategoryOfParent = (Category) getViewModel().getSelectedCategory().getValue();
        UnsectionedProductsFragmentBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout filtersTabLayout = (TabLayout) binding5.filtersTabLayout;
        SubcategoryTabListener listener = new SubcategoryTabListener(this, subcategoryOfParent, selectedCategory);
        // A new listener is attached even when the row is hidden. Its category values are read
        // from the view model at this point, not when a tab is later selected.
        filtersTabLayout.addOnTabSelectedListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent, so container plays no part in its layout
        // parameters.
        View view = getLayoutInflater().inflate(R.layout.unsectioned_products_fragment, null, false);
        // missingId always names the view about to be looked up, so if any lookup returns null,
        // the exception below reports that view's resource name.
        int missingId = R.id.activityIndicator;
        SpinnerView activityIndicator = (SpinnerView) ViewBindings.findChildViewById(view, R.id.activityIndicator);
        if (activityIndicator != null) {
            missingId = R.id.categoriesTabLayout;
            TabLayout categoriesTabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.categoriesTabLayout);
            if (categoriesTabLayout != null) {
                missingId = R.id.emptyTextView;
                TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTextView);
                if (emptyTextView != null) {
                    missingId = R.id.filtersTabLayout;
                    TabLayout filtersTabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.filtersTabLayout);
                    if (filtersTabLayout != null) {
                        missingId = R.id.productsRecyclerView;
                        RecyclerView productsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                R.id.productsRecyclerView);
                        if (productsRecyclerView != null) {
                            missingId = R.id.topContainer;
                            ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    R.id.topContainer);
                            if (topContainer != null) {
                                this.binding = new UnsectionedProductsFragmentBinding((ConstraintLayout) view, activityIndicator,
                                        categoriesTabLayout, emptyTextView, filtersTabLayout, productsRecyclerView,
                                        topContainer);
                                // Each SectionObserver gets this fragment and a distinct index, 0
                                // to 3, alongside the value it observes. All four are tied to the
                                // view lifecycle owner, so they stop when the view is destroyed.
                                getViewModel().getLoading().observe(getViewLifecycleOwner(), new SectionObserver(this, 0));
                                getViewModel().getMixes().observe(getViewLifecycleOwner(), new SectionObserver(this, 1));
                                getViewModel().getLayoutMode().observe(getViewLifecycleOwner(), new SectionObserver(this, 2));
                                getViewModel().getTopCategory().observe(getViewLifecycleOwner(), new SectionObserver(this, 3));
                                UnsectionedProductsFragmentBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
