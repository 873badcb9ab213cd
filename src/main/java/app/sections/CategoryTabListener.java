/*
 * Reacts to a top-level category tab. It selects the tab's category in the fragment's view model,
 * reports a category view when the CRM module is on, rebuilds the subcategory tabs, and then
 * applies the adult age rule to the new selection. The tab's category is read from its tag, which
 * CategoryTabsSetup sets. If the selection is adult-restricted and no birth date is stored, a
 * BirthDateDialog opens, with BirthDateConfirmAction and DialogDismissAction as its callbacks. If
 * the age is already known, the same checks run here directly.
 */
package app.sections;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ToastHolder;
import app.core.CurrentSelection;
import app.core.ImpulseEvents;
import app.core.ProfileDialogFragment;
import app.delivery.BirthDateDialog;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;
import kotlin.jvm.internal.Intrinsics;
import m8.ListUtils;
import caltanor.fgl.com.saovicente.R;
import ne.StringUtils3;
import app.util.StringConcat;

import java.util.List;
import java.util.Locale;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final Category category;
    public final UnsectionedProductsFragment fragment;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            Category parent = category;
            UnsectionedProductsFragment fragment = this.fragment;
            List<Category> subcategories;
            Category tabCategory;
            // Each tab holds its subcategory as its tag; the age rule may hide some of the list, so
            // a tab's position is not its index there.
            if (parent != null && (subcategories = parent.getSubcategories()) != null) {
                tabCategory = (Category) tab.getTag();
            } else {
                tabCategory = null;
            }
            List<Category> subList;
            Category subcategory;
            Integer categoryId;
            // categoryId is the id of the tab's category, or null when the parent, its subcategory
            // list or the tag is missing.
            if (parent != null && (subList = parent.getSubcategories()) != null
                    && (subcategory = (Category) tab.getTag()) != null) {
                categoryId = subcategory.getId();
            } else {
                categoryId = null;
            }
            Category category = (Category) fragment.getViewModel().getSelectedCategory().getValue();
            // Work is done only when the tab's category differs from the view model's current
            // selection, so choosing the already-selected category again does nothing; two nulls
            // also count as equal.
            if (!Intrinsics.areEqual(categoryId, category == null ? null : Integer.valueOf(category.getId()))) {
                fragment.getViewModel().selectCategory(tabCategory);
                boolean adultRestricted = false;
                String name;
                String category0NameString;
                if (parent != null && (name = parent.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String lowerName = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "(this as java.lang.String).toLowerCase(locale)");
                    category0NameString = StringUtils3.replace(lowerName, " ", "_", false, 4);
                } else {
                    category0NameString = null;
                }
                String tabName;
                String subcategoryString;
                if (tabCategory != null && (tabName = tabCategory.getName()) != null) {
                    Locale locale1 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale1, "getDefault()");
                    subcategoryString = tabName.toLowerCase(locale1);
                    Intrinsics.checkNotNullExpressionValue(subcategoryString, "(this as java.lang.String).toLowerCase(locale)");
                } else {
                    subcategoryString = null;
                }
                // Two analytics names are sent. The first is the lowered parent name. The second
                // joins the lowered parent and tab names with an underscore. Each goes through
                // StringUtils3.replace with space and underscore arguments.
                List<String> impulseCategories = ListUtils.listOf(new String[]{
                        category0NameString,
                        StringUtils3.replace(category0NameString + "_" + subcategoryString, " ", "_", false, 4)
                });
                if (CurrentSelection.hasModule(com.caltanor.core.model.brand.Module.CRM)) {
                    ImpulseEvents.sendCategoryView(impulseCategories);
                }

                // Subcategory tabs are rebuilt from the tab's category before the restriction
                // check. The check then reads the selection back from the view model instead of
                // using tabCategory.
                fragment.populateSubcategoryTabs(tabCategory);
                Category selected = (Category) fragment.getViewModel().getSelectedCategory().getValue();
                if (selected != null) {
                    // A null adultRestricted flag counts as not restricted.
                    Boolean adultRestrictedVal = selected.getAdultRestricted();
                    if (adultRestrictedVal != null) {
                        adultRestricted = adultRestrictedVal;
                    }
                }

                if (adultRestricted) {
                    UserProfile userProfile = UserProfile.Companion.getCurrent();
                    // With no birth date the age cannot be known, so the dialog asks for it;
                    // nothing is shown if the fragment has no attached activity.
                    if (userProfile.getBirthDate() == null) {
                        FragmentActivity activity = fragment.getAttachedActivity();
                        if (activity != null) {
                            new BirthDateDialog(activity, new BirthDateConfirmAction(activity, selected, fragment),
                                    new DialogDismissAction(fragment)).show();
                        }
                    } else {
                        // The thresholds match BirthDateConfirmAction: under 15 finishes the
                        // activity, 15 to 17 falls back to offers, and 18 and above keeps the
                        // selection.
                        int age = userProfile.getAge();
                        if (age < 15) {
                            FragmentActivity activity = fragment.getAttachedActivity();
                            if (activity != null) {
                                Intrinsics.checkNotNullParameter(activity, "context");
                                // The toast in the shared ToastHolder slot is cancelled and
                                // replaced, so only one warning stays tracked.
                                Toast previousToast = ToastHolder.toast;
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }

                                ToastHolder.toast = null;
                                Toast toast = Toast.makeText(activity,
                                        activity.getString(R.string.age_15_restriction_warning), 1);
                                ToastHolder.toast = toast;
                                if (toast != null) {
                                    toast.show();
                                }

                                // The profile dialog cache is cleared before the activity is
                                // finished.
                                ProfileDialogFragment.INSTANCE.clearCache();
                                activity.finish();
                            }
                        } else if (age < 18) {
                            FragmentActivity activity = fragment.getAttachedActivity();
                            if (activity != null) {
                                StringBuilder sb = StringConcat.newBuilder("A categoria ");
                                String displayName;
                                if (selected == null || (displayName = selected.getDisplayName()) == null) {
                                    displayName = "";
                                }

                                String msg = sb.append(displayName).append(" não é permitida para maiores de 18 anos").toString();
                                Intrinsics.checkNotNullParameter(activity, "context");
                                Toast previousToast = ToastHolder.toast;
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }

                                ToastHolder.toast = null;
                                Toast toast = Toast.makeText(activity, msg, 1);
                                ToastHolder.toast = toast;
                                if (toast != null) {
                                    toast.show();
                                }

                                // The view model's restricted selection is replaced by the offers
                                // category, with no dialog involved since the age is already
                                // stored.
                                fragment.getViewModel().selectCategory(Category.Companion.createOffersCategory());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * category is the top category whose subcategories these tabs show; fragment supplies the view
     * model, the views and the attached activity.
     */
    public CategoryTabListener(Category category, UnsectionedProductsFragment fragment) {
        this.category = category;
        this.fragment = fragment;
    }

    /**
     * Only selection matters here; unselect and reselect events are ignored.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
