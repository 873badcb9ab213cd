/*
 * Reacts to a subcategory filter tab. The first tab clears the subcategory selection. Any other
 * tab selects the matching subcategory of parentCategory in the view model and, when the CRM
 * module is on, reports a category view. Tabs carry no tags, so the subcategory is found by
 * position. populateSubcategoryTabs builds this listener, passing the view model's selected
 * category as parentCategory and its top category as selectedCategory.
 */
package app.sections;

import app.core.CurrentSelection;
import app.core.ImpulseEvents;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.products.model.Category;
import kotlin.jvm.internal.Intrinsics;
import m8.ListUtils;
import ne.StringUtils3;

import java.util.List;
import java.util.Locale;

public final class SubcategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final UnsectionedProductsFragment fragment;
    public final Category parentCategory;
    public final Category selectedCategory;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            UnsectionedProductsFragment fragment = this.fragment;
            Category parentCategory = this.parentCategory;
            Category selectedCategory = this.selectedCategory;
            // Position 0 is the "Todos" tab, the subcategories follow it
            int index = tab.getPosition() - 1;
            String category0String = null;
            // For example, position 3 gives index 2, the third subcategory; the index must lie
            // within parentCategory's subcategory list, or get throws.
            if (index >= 0) {
                Category selected = (Category) fragment.getViewModel().getSelectedSubcategory().getValue();
                Integer selectedCategoryId = selected == null ? null : Integer.valueOf(selected.getId());
                List<Category> subcategories;
                Category mixCategory;
                if (parentCategory != null && (subcategories = parentCategory.getSubcategories()) != null) {
                    mixCategory = subcategories.get(index);
                } else {
                    mixCategory = null;
                }
                // The view model is updated only when the tab's subcategory id differs from the
                // selected one, so reselecting the current subcategory sends no event.
                if (!Intrinsics.areEqual(mixCategory == null ? null : Integer.valueOf(mixCategory.getId()), selectedCategoryId)) {
                    fragment.getViewModel().selectSubcategory(mixCategory);
                    String categoryName;
                    String category0NameString;
                    if (selectedCategory != null && (categoryName = selectedCategory.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        String lowerName = categoryName.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "(this as java.lang.String).toLowerCase(locale)");
                        category0NameString = StringUtils3.replace(lowerName, " ", "_", false, 4);
                    } else {
                        category0NameString = null;
                    }
                    String parentName;
                    String categoryNameString;
                    if (parentCategory != null && (parentName = parentCategory.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        categoryNameString = parentName.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(categoryNameString, "(this as java.lang.String).toLowerCase(locale)");
                    } else {
                        categoryNameString = null;
                    }
                    if (mixCategory != null) {
                        String mixName = mixCategory.getName();
                        if (mixName != null) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            category0String = mixName.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(category0String, "(this as java.lang.String).toLowerCase(locale)");
                        }
                    }
                    // Three names are sent, each one level longer than the last. The first is the
                    // lowered top category name; the second adds the parent name, and the third
                    // adds the subcategory name. All parts are joined by underscores and passed
                    // through StringUtils3.replace with space and underscore arguments.
                    List<String> impulseCategories = ListUtils.listOf(new String[]{
                            category0NameString,
                            StringUtils3.replace(category0NameString + "_" + categoryNameString, " ", "_", false, 4),
                            StringUtils3.replace(category0NameString + "_" + categoryNameString + "_" + category0String,
                                    " ", "_", false, 4)
                    });
                    if (CurrentSelection.hasModule(com.caltanor.core.model.brand.Module.CRM)) {
                        ImpulseEvents.sendCategoryView(impulseCategories);
                    }
                }
            } else {
                // Choosing the first tab sets the view model's subcategory to null.
                fragment.getViewModel().selectSubcategory((Category) null);
            }
        }
    }

    /**
     * The captured values stay fixed for this listener's life; a new listener is built each time
     * the filter tabs are rebuilt.
     */
    public SubcategoryTabListener(UnsectionedProductsFragment fragment, Category parentCategory, Category selectedCategory) {
        this.fragment = fragment;
        this.parentCategory = parentCategory;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
