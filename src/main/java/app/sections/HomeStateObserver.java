/*
 * Reacts to values pushed from the fragment's view model, with kind choosing which of four
 * branches runs in a. Kind 0 shows or hides the loading spinner, and kind 1 rebuilds the whole
 * sectioned product list into a fresh adapter. Kind 2 swaps the RecyclerView layout manager and
 * passes the display mode to the current adapter, and any other kind fills or hides the banner
 * pager. Every branch reads host.binding directly and ends in throw null when it is null, so
 * values must only arrive while the fragment's view binding exists. Kind 2 talks to whatever
 * adapter kind 1 last installed, so the two share the same RecyclerView.
 */
package app.sections;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import caltanor.fgl.com.saovicente.databinding.SectionedProductsFragmentBinding;
import app.core.ProfileDialogFragment;
import app.core2.CoreApplication;
import tabs.NoTitleTabStrategy;
import app.ui.adapter.MultiViewTypeAdapter;
import app.ui.adapter.DisplayMode;
import app.ui.adapter.ProductSectionItem;
import app.ui.adapter.SectionedProductAdapter;
import app.ui.adapter.SelectionListener;
import ui.tasks.ViewTask;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.saovicente.R;

/**
 * Observador das LiveData de {@link SectionedProductsFragment};
 * {@code kind} escolhe qual tratamento e aplicado ao valor recebido.
 */
public final class HomeStateObserver implements b1.m_2 {

    /**
     * Fixed at construction and read on every call to a; 0, 1 and 2 have their own branches, and
     * every other value runs the banner branch.
     */
    public final int kind;
    /**
     * Fragment whose binding, view model and listeners each branch uses; its binding field is read
     * on each call rather than cached here.
     */
    public final SectionedProductsFragment host;

    public HomeStateObserver(SectionedProductsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * o is cast according to kind (Boolean, List of Mix, DisplayMode or List of banners), so a
     * value of another type throws ClassCastException.
     */
    @Override
    public final void a(Object o) {
        switch (this.kind) {
            case 0:
                SectionedProductsFragment fragment = this.host;
                Boolean isLoading = (Boolean) o;
                int position0 = SectionedProductsFragment.INITIAL_POSITION;
                b8.e_2.g(fragment, "this$0");
                b8.e_2.f(isLoading, "isLoading");
                // 0 is View.VISIBLE and 8 is View.GONE, so a false value removes the spinner from
                // layout instead of leaving blank space.
                if (isLoading) {
                    SectionedProductsFragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        ((SpinnerView) binding.activityIndicator).setVisibility(0);
                        return;
                    } else {
                        // Reaching here raises a NullPointerException through throw null; the same
                        // guard repeats before each binding access below.
                        b8.e_2.o("binding");
                        throw null;
                    }
                }
                SectionedProductsFragmentBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    ((SpinnerView) binding2.activityIndicator).setVisibility(8);
                    return;
                } else {
                    b8.e_2.o("binding");
                    throw null;
                }
            case 1:
                SectionedProductsFragment fragment2 = this.host;
                List currentMixes = (List) o;
                int position1 = SectionedProductsFragment.INITIAL_POSITION;
                b8.e_2.g(fragment2, "this$0");
                b8.e_2.f(currentMixes, "currentMixes");
                // Flat list the adapter renders: each section is a header item (last argument 6)
                // followed by its mixes (argument 5), except the sponsored section, which puts its
                // whole mix list into one item (argument 3).
                ArrayList items = new ArrayList();
                Object layoutValue = fragment2.getViewModel().getLayoutMode().getValue();
                b8.e_2.e(layoutValue);
                DisplayMode displayMode = (DisplayMode) layoutValue;
                ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
                // Categories held statically by ProfileDialogFragment; they are only searched by
                // id below, so their own order does not decide section order.
                Iterable recommendedCategories = ProfileDialogFragment.categories;
                Objects.requireNonNull(Category.Companion);
                CoreApplication coreApplication = CoreApplication.Companion;
                // Built with id -5 and a localized title; the section appears only when this new
                // Category's mix list is non-empty.
                Category sponsored = new Category(-5, null, CoreApplication.getAppContext().getString(R.string.sponsored), null, null, false, null);
                if (!sponsored.getMixes().isEmpty()) {
                    items.add(new ProductSectionItem(sponsored, null, null, 6));
                    List<Mix> mixes = sponsored.getMixes();
                    items.add(new ProductSectionItem(null, null, mixes, 3));
                }
                Category category = new Category(-1, null, "Destaques", null, null, false, null);
                // true ^ x is the same as !x, so this mirrors the sponsored check above.
                if (true ^ category.getMixes().isEmpty()) {
                    items.add(new ProductSectionItem(category, null, null, 6));
                    List<Mix> mixes2 = category.getMixes();
                    // One item per highlight mix, unlike the sponsored section which wraps its
                    // list in a single item.
                    ArrayList highlightItems = new ArrayList(vd.e_2.F(mixes2, 10));
                    Iterator it = mixes2.iterator();
                    while (it.hasNext()) {
                        highlightItems.add(new ProductSectionItem(null, (Mix) it.next(), null, 5));
                    }
                    items.addAll(highlightItems);
                }
                // Keeps mixes whose thumb product is missing or not a highlight; highlighted mixes
                // take no part in choosing the category sections.
                ArrayList regularMixes = new ArrayList();
                for (Object obj : currentMixes) {
                    Product thumbProduct = ((Mix) obj).getThumbProduct();
                    if (!(thumbProduct != null && thumbProduct.isHighlight())) {
                        regularMixes.add(obj);
                    }
                }
                // Parallels regularMixes, with null for a mix lacking a thumb product; for
                // example, thumbs with section ids 4, 4 and 7 plus one missing thumb give [4, 4,
                // 7, null].
                ArrayList sectionIds = new ArrayList(vd.e_2.F(regularMixes, 10));
                Iterator it2 = regularMixes.iterator();
                while (it2.hasNext()) {
                    Product thumbProduct2 = ((Mix) it2.next()).getThumbProduct();
                    sectionIds.add(thumbProduct2 == null ? null : Integer.valueOf(thumbProduct2.getSectionId()));
                }
                // Each id from the vd.i_2 calls is looked up by linear search in
                // recommendedCategories; the first category whose getId equals it wins, and a null
                // id never matches because of the num != null test.
                Iterator it3 = vd.i_2.R(vd.i_2.U(sectionIds)).iterator();
                while (it3.hasNext()) {
                    Integer num = (Integer) it3.next();
                    Iterator it4 = recommendedCategories.iterator();
                    Object match;
                    while (true) {
                        if (!it4.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it4.next();
                        int id = ((Category) match).getId();
                        if (num != null && id == num.intValue()) {
                            break;
                        }
                    }
                    // An id with no matching category adds no section, so the number of sections
                    // can be smaller than the number of ids.
                    Category category2 = (Category) match;
                    if (category2 != null) {
                        items.add(new ProductSectionItem(category2, null, null, 6));
                        // The section shows the category's own mixes, not the filtered
                        // currentMixes; currentMixes only decide which categories appear and in
                        // what order.
                        List<Mix> mixes3 = category2.getMixes();
                        ArrayList sectionItems = new ArrayList(vd.e_2.F(mixes3, 10));
                        Iterator it5 = mixes3.iterator();
                        while (it5.hasNext()) {
                            sectionItems.add(new ProductSectionItem(null, (Mix) it5.next(), null, 5));
                        }
                        items.addAll(sectionItems);
                    }
                }
                // Every emission builds a new adapter with new listeners bound to the fragment and
                // replaces whatever adapter was set before.
                MixQuantityHandler quantityListener = new MixQuantityHandler(fragment2);
                ProductClickHandler clickListener = new ProductClickHandler(fragment2);
                RecyclerView.Adapter<RecyclerView.ViewHolder> sectionedProductAdapter = new SectionedProductAdapter(items, displayMode, quantityListener, clickListener);
                // Set before setAdapter, because RecyclerView.Adapter throws IllegalStateException
                // if stable ids change once observers are registered.
                sectionedProductAdapter.setHasStableIds(true);
                SectionedProductsFragmentBinding binding3 = fragment2.binding;
                if (binding3 != null) {
                    ((RecyclerView) binding3.productsRecyclerView).setAdapter(sectionedProductAdapter);
                    return;
                } else {
                    b8.e_2.o("binding");
                    throw null;
                }
            case 2:
                SectionedProductsFragment fragment3 = this.host;
                DisplayMode layoutMode = (DisplayMode) o;
                int position2 = SectionedProductsFragment.INITIAL_POSITION;
                b8.e_2.g(fragment3, "this$0");
                // Stays null unless the current adapter implements SelectionListener, in which
                // case the mode is forwarded below.
                SelectionListener selectionListener = null;
                androidx.fragment.app.FragmentActivity activity = fragment3.getAttachedActivity();
                // The layout manager is replaced only while an activity is attached; the adapter
                // is still told the mode when it is not.
                if (activity != null) {
                    SectionedProductsFragmentBinding binding4 = fragment3.binding;
                    if (binding4 == null) {
                        b8.e_2.o("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding4.productsRecyclerView;
                    b8.e_2.f(layoutMode, "displayMode");
                    LinearLayoutManager layoutManager;
                    // GRID gives three columns, with GridSpanSizeLookup deciding how many of the 3
                    // spans each position takes; any other mode gives a vertical list (orientation
                    // 1, not reversed).
                    if (layoutMode == DisplayMode.GRID) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                        layoutManager = gridLayoutManager;
                        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(fragment3));
                    } else {
                        layoutManager = new LinearLayoutManager(activity, 1, false);
                    }
                    recyclerView.setLayoutManager(layoutManager);
                }
                SectionedProductsFragmentBinding binding5 = fragment3.binding;
                if (binding5 == null) {
                    b8.e_2.o("binding");
                    throw null;
                }
                // This is the adapter case 1 installed, or null if that branch has not run yet.
                RecyclerView.Adapter adapter = ((RecyclerView) binding5.productsRecyclerView).getAdapter();
                if (adapter instanceof SelectionListener) {
                    selectionListener = (SelectionListener) adapter;
                }
                if (selectionListener != null) {
                    b8.e_2.f(layoutMode, "displayMode");
                    selectionListener.onSelect(layoutMode);
                    return;
                }
                return;
            default:
                SectionedProductsFragment fragment4 = this.host;
                Collection banners = (List) o;
                int position3 = SectionedProductsFragment.INITIAL_POSITION;
                b8.e_2.g(fragment4, "this$0");
                b8.e_2.f(banners, "banners");
                // A non-empty list is sorted with BannerPositionComparator, shown in the pager,
                // and the top container is made visible.
                if (!banners.isEmpty()) {
                    List sortedBanners = vd.i_2.O(banners, new BannerPositionComparator<>());
                    BannerClickHandler bannerClicked = new BannerClickHandler(fragment4);
                    MultiViewTypeAdapter bannerAdapter = new MultiViewTypeAdapter(sortedBanners, bannerClicked, 0);
                    SectionedProductsFragmentBinding binding6 = fragment4.binding;
                    if (binding6 == null) {
                        b8.e_2.o("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding6.topContainer).setVisibility(0);
                    ((ViewPager2) binding6.bannersViewPager).setAdapter(bannerAdapter);
                    SectionedProductsFragmentBinding binding7 = fragment4.binding;
                    if (binding7 == null) {
                        b8.e_2.o("binding");
                        throw null;
                    }
                    ViewPager2 bannerPager = (ViewPager2) binding7.bannersViewPager;
                    BannerPageChangeListener pageSelection = new BannerPageChangeListener(fragment4);
                    bannerPager.registerOnPageChangeCallback(pageSelection);
                    SectionedProductsFragmentBinding binding8 = fragment4.binding;
                    if (binding8 == null) {
                        b8.e_2.o("binding");
                        throw null;
                    }
                    // Runs after the pager has its adapter (set above), because
                    // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2
                    // has no adapter; NoTitleTabStrategy configures each tab.
                    new com.google.android.material.tabs.TabLayoutMediator((TabLayout) binding8.tabLayout, (ViewPager2) binding8.bannersViewPager, NoTitleTabStrategy.INSTANCE).attach();
                    // Posts ViewTask for this fragment on the main thread 5000 ms (5 seconds)
                    // after the banners are shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewTask(fragment4), 5000L);
                    return;
                }
                // An empty banner list hides the whole top container (8, View.GONE) instead of
                // showing an empty pager.
                SectionedProductsFragmentBinding binding9 = fragment4.binding;
                if (binding9 != null) {
                    ConstraintLayout topContainer = (ConstraintLayout) binding9.topContainer;
                    b8.e_2.f(topContainer, "binding.topContainer");
                    topContainer.setVisibility(8);
                    return;
                } else {
                    b8.e_2.o("binding");
                    throw null;
                }
        }
    }
}
