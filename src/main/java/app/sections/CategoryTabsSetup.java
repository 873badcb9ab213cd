/*
 * Rebuilds the top-level category tab row for a category. It clears the row, adds one tab per
 * subcategory the current user may see, fills the subcategory tabs for the first visible one, and
 * attaches a fresh CategoryTabListener. Nothing happens when the category's id is -2. The row is
 * shown while it is built and hidden when the category or its subcategory list is null; an empty
 * but non-null list leaves it visible with no tabs.
 */
package app.sections;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;

import caltanor.fgl.com.saovicente.databinding.UnsectionedProductsFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vd.StringUtils;

import java.util.ArrayList;

public final class CategoryTabsSetup extends Lambda implements Function0 {
    public final Category category;
    public final UnsectionedProductsFragment fragment;

    @Override
    public Object invoke() {
        Category category = this.category;
        if (!(category != null && category.getId() == -2)) {
            UnsectionedProductsFragment fragment = this.fragment;
            Category parentCategory = this.category;
            UnsectionedProductsFragmentBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding.categoriesTabLayout).setVisibility(0);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding.categoriesTabLayout).clearOnTabSelectedListeners();
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding.categoriesTabLayout).removeAllTabs();
            UserProfile userProfile = UserProfile.Companion.getCurrent();
            int age = userProfile.getAge();
            Iterable<Category> subcategories;
            Unit tabsAdded;
            if (parentCategory != null && (subcategories = parentCategory.getSubcategories()) != null) {
                ArrayList<Category> filteredSubcategories = new ArrayList<>();
                for (Category it : subcategories) {
                    boolean visible;
                    // A restricted subcategory is hidden only when a birth date is stored and the
                    // age is under 18. Restricted at age 16 is hidden; restricted at age 20, or
                    // with no birth date, is shown. A false or null flag is always shown.
                    if (userProfile.getBirthDate() != null) {
                        Boolean adultRestricted = it.getAdultRestricted();
                        Boolean restrictedValue = Boolean.TRUE;
                        if ((!Intrinsics.areEqual(adultRestricted, restrictedValue) || age < 18 || userProfile.getBirthDate() == null)
                                && Intrinsics.areEqual(it.getAdultRestricted(), restrictedValue)) {
                            visible = false;
                        } else {
                            visible = true;
                        }
                    } else {
                        visible = true;
                    }
                    if (visible) {
                        filteredSubcategories.add(it);
                    }
                }
                // The first tab's selection reaches no listener, so the subcategory tabs for the
                // first visible subcategory are built here directly; with none visible the filter
                // row is left as it was.
                Category first = (Category) StringUtils.firstOrNull(filteredSubcategories);
                if (first != null) {
                    fragment.populateSubcategoryTabs(first);
                }
                for (Category it : filteredSubcategories) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout.Tab tab = ((TabLayout) binding.categoriesTabLayout).newTab();
                    tab.setText(it.getDisplayName());
                    // The listener reads the tab's category here: positions skip hidden ones.
                    tab.setTag(it);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) binding.categoriesTabLayout;
                    // Only the first tab added is selected.
                    tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                }
                tabsAdded = Unit.INSTANCE;
            } else {
                tabsAdded = null;
            }

            // tabsAdded is null only when the category or its subcategory list is null.
            if (tabsAdded == null) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TabLayout) binding.categoriesTabLayout).setVisibility(8);
            }

            // The listener gets the view model's current top category, not this.category.
            Category selected = (Category) fragment.getViewModel().getTopCategory().getValue();
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout = (TabLayout) binding.categoriesTabLayout;
            CategoryTabListener listener = new CategoryTabListener(selected, fragment);
            tabLayout.addOnTabSelectedListener(listener);
        }

        return Unit.INSTANCE;
    }

    /**
     * super(0) records the function's arity for the Kotlin Lambda base.
     */
    public CategoryTabsSetup(Category category, UnsectionedProductsFragment fragment) {
        super(0);
        this.category = category;
        this.fragment = fragment;
    }
}
