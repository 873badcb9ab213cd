/*
 * Applies UnsectionedProductsFragment view-model values to its views. Loading toggles the spinner
 * and list, a mix list fills or clears the RecyclerView, and a display mode swaps the layout
 * manager and informs the adapter. A category adjusts the tab bars and may show a bulk warning,
 * then loads subcategories, either from the top category's own list or by request using the market
 * and category ids. Each view access goes through the fragment's binding and throws if it is null,
 * so values must arrive only while the view exists.
 */
package app.sections;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CategoriesResultHandler2;
import app.callbacks.MarketApi;
import app.catalog.CatalogViewModel;
import app.catalog.SubcategoryCallback;
import app.core.ConfirmDialogClickListener;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import app.json.JsonParser;
import caltanor.fgl.com.saovicente.databinding.UnsectionedProductsFragmentBinding;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.network.RequestHelper;
import app.ui.adapter.DisplayMode;
import app.ui.adapter.MixAdapter;
import app.ui.adapter.SelectionListener;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

/**
 * A single observer class for four UnsectionedProductsFragment streams. The type field picks the
 * stream: 0 is loading, 1 is mixes, 2 is layout mode, and any other value is category.
 */
public final class SectionObserver implements b1.m_2 {
    /**
     * Fixed at construction; selects which branch of a() handles every value this instance
     * receives.
     */
    public final int type;
    /**
     * Fragment whose binding and view model every branch reads or writes.
     */
    public final UnsectionedProductsFragment fragment;

    public SectionObserver(UnsectionedProductsFragment sectionedProductsFragment, int i) {
        this.type = i;
        this.fragment = sectionedProductsFragment;
    }

    /**
     * The value must match the branch chosen by type: a Boolean for 0, a List of Mix for 1, a
     * DisplayMode for 2, and a Category, possibly null, otherwise. A mismatch fails with
     * ClassCastException.
     */
    @Override
    public final void a(Object any) {

        int i = this.type;
        // obj starts null and is reused: the display-mode branch sets it only when the adapter is
        // a SelectionListener, and the category branch stores the incoming value in it.
        Object obj = null;

        int id;
        switch (i) {
            // Loading true shows only the spinner, hiding both the empty text and the list.
            // Loading false shows the list and hides the spinner but leaves the empty text as the
            // mix branch last set it.
            case 0: {
                UnsectionedProductsFragment homeFragment = this.fragment;

                Boolean isLoading = (Boolean) any;
                int actionbarHeight = UnsectionedProductsFragment.initialTabIndex;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The Boolean is unboxed below, so a null value is rejected here with a
                // NullPointerException first.
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                if (isLoading.booleanValue()) {
                    UnsectionedProductsFragmentBinding _binding = homeFragment.binding;
                    if (_binding != null) {
                        ((SpinnerView) _binding.activityIndicator).setVisibility(View.VISIBLE);
                        UnsectionedProductsFragmentBinding _binding1 = homeFragment.binding;
                        if (_binding1 != null) {
                            ((TextView) _binding1.emptyTextView).setVisibility(View.GONE);
                            UnsectionedProductsFragmentBinding _binding2 = homeFragment.binding;
                            if (_binding2 != null) {
                                ((RecyclerView) _binding2.productsRecyclerView).setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                } else {
                    UnsectionedProductsFragmentBinding _binding3 = homeFragment.binding;
                    if (_binding3 != null) {
                        ((RecyclerView) _binding3.productsRecyclerView).setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                        UnsectionedProductsFragmentBinding _binding4 = homeFragment.binding;
                        if (_binding4 != null) {
                            ((SpinnerView) _binding4.activityIndicator).setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                }

                return;
            }
            case 1: {
                UnsectionedProductsFragment homeFragment = this.fragment;
                List<? extends Mix> mixes = (List) any;
                int actionbarHeight2 = UnsectionedProductsFragment.initialTabIndex;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // An empty list shows the empty text and detaches the current adapter so its rows
                // are cleared.
                if (mixes.isEmpty()) {
                    // Only the empty text's visibility changes here; the list's own visibility is
                    // left to the loading branch.
                    UnsectionedProductsFragmentBinding _binding5 = homeFragment.binding;
                    if (_binding5 != null) {
                        ((TextView) _binding5.emptyTextView).setVisibility(View.VISIBLE);
                        ((RecyclerView) _binding5.productsRecyclerView).setAdapter(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                } else {
                    UnsectionedProductsFragmentBinding _binding6 = homeFragment.binding;
                    if (_binding6 != null) {
                        ((TextView) _binding6.emptyTextView).setVisibility(View.GONE);
                        UnsectionedProductsFragmentBinding _binding7 = homeFragment.binding;
                        if (_binding7 != null) {
                            // After the first non-empty list, the existing adapter is only
                            // notified to refresh: it holds the view model's list, which the
                            // later lists refill in place.
                            if (((RecyclerView) _binding7.productsRecyclerView).getAdapter() != null) {
                                UnsectionedProductsFragmentBinding _binding8 = homeFragment.binding;
                                if (_binding8 != null) {
                                    RecyclerView.Adapter adapter = ((RecyclerView) _binding8.productsRecyclerView).getAdapter();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                            } else {
                                // The first adapter needs the current top category and layout
                                // mode. Intrinsics.checkNotNull throws NullPointerException if
                                // either is unset, so both must be set before the first non-empty
                                // mix list arrives.
                                Object any2 = homeFragment.getViewModel().getTopCategory().getValue();
                                Intrinsics.checkNotNull(any2);
                                Category chosenCategory = (Category) any2;
                                Object any3 = homeFragment.getViewModel().getLayoutMode().getValue();
                                Intrinsics.checkNotNull(any3);
                                // Selecting a mix and clicking a product are routed back to the
                                // fragment through MixSelectAction and ProductClickAction.
                                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter2 = new MixAdapter(
                                        mixes,
                                        (DisplayMode) any3,
                                        chosenCategory,
                                        new MixSelectAction(homeFragment),
                                        new ProductClickAction(homeFragment),
                                        false,
                                        false,
                                        96);
                                // Stable ids are set before setAdapter because
                                // RecyclerView.Adapter.setHasStableIds throws
                                // IllegalStateException once the adapter has registered observers,
                                // which happens when it is attached.
                                adapter2.setHasStableIds(true);

                                UnsectionedProductsFragmentBinding _binding9 = homeFragment.binding;
                                if (_binding9 != null) {
                                    ((RecyclerView) _binding9.productsRecyclerView).setAdapter(adapter2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                }
                return;
            }
            // GRID gets a three-column GridLayoutManager and any other mode a vertical,
            // non-reversed LinearLayoutManager. The layout manager is replaced only when an
            // activity is attached.
            case 2: {
                UnsectionedProductsFragment homeFragment = this.fragment;
                DisplayMode displayMode = (DisplayMode) any;
                int actionbarHeight3 = UnsectionedProductsFragment.initialTabIndex;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                androidx.fragment.app.FragmentActivity ctx = homeFragment.getAttachedActivity();
                if (ctx != null) {
                    UnsectionedProductsFragmentBinding _binding10 = homeFragment.binding;
                    if (_binding10 != null) {
                        RecyclerView view = (RecyclerView) _binding10.productsRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(displayMode, "displayMode");
                        view.setLayoutManager(displayMode == DisplayMode.GRID ? new GridLayoutManager(ctx, 3) : new LinearLayoutManager(ctx, 1, false));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                }
                // The adapter is told about the new mode even when no activity was attached, but
                // only if it implements SelectionListener; a null or other adapter is skipped.
                UnsectionedProductsFragmentBinding _binding11 = homeFragment.binding;
                if (_binding11 != null) {
                    RecyclerView.Adapter adapter3 = ((RecyclerView) _binding11.productsRecyclerView).getAdapter();
                    if (adapter3 instanceof SelectionListener) {
                        obj = adapter3;
                    }
                    SelectionListener listener = (SelectionListener) obj;
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(displayMode, "displayMode");
                        (listener).onSelect(displayMode);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                return;
            }
            // Category branch steps, in order: adjust the tab bars, apply the category color, warn
            // about bulk items, set loading, then select or fetch subcategories.
            default: {
                UnsectionedProductsFragment homeFragment = this.fragment;
                obj = any;
                Category selectedCategory = (Category) obj;
                int actionbarHeight4 = UnsectionedProductsFragment.initialTabIndex;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Id -2 hides both the categories and filters tab bars. Any other category, or
                // null, shows the categories bar but leaves the filters bar unchanged, so a
                // filters bar hidden by -2 stays hidden here.
                if (selectedCategory != null && selectedCategory.getId() == -2) {
                    UnsectionedProductsFragmentBinding _binding12 = homeFragment.binding;
                    if (_binding12 != null) {
                        View view2 = (TabLayout) _binding12.categoriesTabLayout;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.categoriesTabLayout");
                        view2.setVisibility(View.GONE);

                        UnsectionedProductsFragmentBinding _binding13 = homeFragment.binding;
                        if (_binding13 != null) {
                            View view3 = (TabLayout) _binding13.filtersTabLayout;
                            Intrinsics.checkNotNullExpressionValue(view3, "binding.filtersTabLayout");
                            view3.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                } else {
                    UnsectionedProductsFragmentBinding _binding14 = homeFragment.binding;
                    if (_binding14 != null) {
                          View view4 = (TabLayout) _binding14.categoriesTabLayout;
                        Intrinsics.checkNotNullExpressionValue(view4, "binding.categoriesTabLayout");
                        view4.setVisibility(View.VISIBLE);

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                }
                // Color.parseColor accepts strings such as "#FF6600" and throws
                // IllegalArgumentException for one it cannot parse; a null category or color keeps
                // the current background.
                if (selectedCategory != null) {
                    String color = selectedCategory.getColor();
                    if (color != null) {
                        UnsectionedProductsFragmentBinding _binding15 = homeFragment.binding;
                        if (_binding15 != null) {
                            TabLayout tabLayout = (TabLayout) _binding15.categoriesTabLayout;
                            tabLayout.setBackgroundColor(Color.parseColor(color));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    }
                }
                // The bulk check reads the view model's top category rather than the value just
                // received.
                Category bulkCategory = (Category) homeFragment.getViewModel().getTopCategory().getValue();
                // For a bulk top category, the warning is shown in a dialog and then passed to
                // AppUtils.announce. Errors from the announce are only printed.
                if (bulkCategory != null && bulkCategory.isBulk()) {
                    // Without an attached activity no warning is shown.
                    Activity context = homeFragment.getAttachedActivity();
                    if (context != null) {
                        String message = homeFragment.getString(caltanor.fgl.com.saovicente.R.string.bulkWarning);
                        // A finishing activity gets neither the dialog nor the announce.
                        boolean isFinishing = context.isFinishing();
                        if (!isFinishing) {
                            androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(context, caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);
                            builder.setTitle("Aviso");
                            builder.setMessage(message);
                            builder.f(caltanor.fgl.com.saovicente.R.string.ok, new ConfirmDialogClickListener(null, 3));
                            builder.a().show();
                            try {
                                AppUtils.announce(context, message);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }
                CatalogViewModel catalogViewModel = homeFragment.getViewModel();
                // The tab callback is built from the received category. It runs right away when
                // subcategories are already known, or is handed to SubcategoryCallback for the
                // request.
                CategoryTabsSetup callback = new CategoryTabsSetup(selectedCategory, homeFragment);
                // Loading is set true before either path; this branch never sets it back to false.
                catalogViewModel.getLoading().setValue(Boolean.TRUE);
                Category topCategory = (Category) catalogViewModel.getTopCategory().getValue();
                Collection<Category> arrayList = null;
                // z is true only for a non-null top category whose subcategory list is non-null
                // and non-empty, so a null or empty list takes the request path.
                boolean z = topCategory != null && (arrayList = topCategory.getSubcategories()) != null && !arrayList.isEmpty();
                // Subcategories already known: select them, otherwise fetch them from the API
                if (z) {
                    List<Category> subcategories = topCategory.getSubcategories();
                    // On this path the tab callback runs synchronously, after the selection is
                    // made.
                    catalogViewModel.selectCategory(subcategories != null ? vd.i_2.I(subcategories) : null);
                    callback.invoke();
                } else {
                    // This is the same market resolution as the flipbook request: the cached
                    // market, else the JSON under CURRENT_MARKET_V7, with any exception clearing
                    // the cache.
                    Market currentMarket = CurrentSelection.currentMarket;
                    if (currentMarket == null) {
                        try {
                            CoreApplication coreApplication = CoreApplication.Companion;
                            PreferencesStore db = CoreApplication.getDatabase();
                            if (!(db.getStringPref("CURRENT_MARKET_V7").length() == 0)) {
                                Market.Companion marketCompanion = Market.Companion;
                                String value = db.getStringPref("CURRENT_MARKET_V7");
                                Objects.requireNonNull(marketCompanion);
                                currentMarket = new JsonParser().create().fromJson(value, Market.class);
                                CurrentSelection.currentMarket = (currentMarket);
                            }
                        } catch (Exception unused) {
                            CurrentSelection.currentMarket = null;
                        }
                    }
                    // Here a missing market or id falls back to "0", and a missing top category to
                    // id 0. Market "7" and category 12 give BASE_URL +
                    // "/markets/7/categories/12/subcategories", and neither gives BASE_URL +
                    // "/markets/0/categories/0/subcategories".
                    String id2 = currentMarket != null && currentMarket.getId() != null ? currentMarket.getId() : "0";
                    if (topCategory != null) {
                        id = topCategory.getId();
                    } else {
                        id = 0;
                    }
                    SubcategoryCallback subcategoryCallback = new SubcategoryCallback(topCategory, catalogViewModel, callback);
                    Intrinsics.checkNotNullParameter(id2, "marketId");
                    StringBuilder sb = new StringBuilder();
                    MarketApi api = MarketApi.INSTANCE;
                    sb.append(MarketApi.BASE_URL);
                    sb.append("/markets/");
                    sb.append(id2);
                    sb.append("/categories/");
                    sb.append(id);
                    sb.append("/subcategories");
                    // The GET is built by DateUtils.authorizedRequest and queued by RequestHelper,
                    // and its result goes through CategoriesResultHandler2 to the
                    // SubcategoryCallback.
                    RequestHelper.enqueue(DateUtils.authorizedRequest(sb.toString(), Method.GET, null, null), new CategoriesResultHandler2(subcategoryCallback));
                }
            }
        }
    }
}
