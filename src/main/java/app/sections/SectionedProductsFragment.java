/*
 * Product screen with a banner pager, a tab bar and a product list. onCreateView inflates the
 * layout, checks that each required child view exists, wraps them in a
 * SectionedProductsFragmentBinding and registers four view-model observers on the view lifecycle.
 * When stored preferences call for it, it also requests an in-app review. Handlers in this package
 * share its state: GridSpanSizeLookup reads the list's adapter through binding, and
 * BannerPageChangeListener writes currentPage.
 */
package app.sections;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import caltanor.fgl.com.saovicente.databinding.SectionedProductsFragmentBinding;
import app.core2.CoreApplication;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.views.SpinnerView;

import kotlin.jvm.internal.Intrinsics;

public final class SectionedProductsFragment extends ProductMixFragment {
    public static final int INITIAL_POSITION = 0;

    /**
     * Set in onCreateView; readers throw UninitializedPropertyAccessException while it is null, so
     * it must not be used before the view is created.
     */
    public SectionedProductsFragmentBinding binding;

    /**
     * Index of the selected banner page, updated by BannerPageChangeListener on each page
     * selection.
     */
    public int currentPage;

    /**
     * Rebinds every row of the product list through notifyDataSetChanged; a missing adapter is
     * skipped, and a missing binding throws.
     */
    @Override
    public void onBeforeAddToCart() {
        SectionedProductsFragmentBinding appNoticeBinding = this.binding;
        if (appNoticeBinding != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) appNoticeBinding.productsRecyclerView).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The layout is inflated with no parent and attachToRoot false, using the fragment's own
        // layout inflater rather than the inflater argument; the container argument is not used.
        View inflate = this.getLayoutInflater().inflate(caltanor.fgl.com.saovicente.R.layout.sectioned_products_fragment, (ViewGroup) null, false);
        // i holds the id of the view being looked up, so when a lookup returns null, control falls
        // to the end and names that id in the exception. A missing tab layout, for example, gives
        // "Missing required view with ID: " followed by its resource name in package:id/tabLayout
        // form.
        int i = caltanor.fgl.com.saovicente.R.id.activityIndicator;
        SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.saovicente.R.id.activityIndicator);
        if (spinnerView != null) {
            i = caltanor.fgl.com.saovicente.R.id.bannersViewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.saovicente.R.id.bannersViewPager);
            if (viewPager2 != null) {
                i = caltanor.fgl.com.saovicente.R.id.productsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.saovicente.R.id.productsRecyclerView);
                if (recyclerView != null) {
                    i = caltanor.fgl.com.saovicente.R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.saovicente.R.id.tabLayout);
                    if (tabLayout != null) {
                        i = caltanor.fgl.com.saovicente.R.id.topContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.saovicente.R.id.topContainer);
                        if (constraintLayout != null) {
                            // All five child views were found at this point, so every binding
                            // field is non-null.
                            this.binding = new SectionedProductsFragmentBinding((ConstraintLayout) inflate, spinnerView, viewPager2, recyclerView, tabLayout, constraintLayout);

                            // The four observers differ only by their index (0 to 3), and each is
                            // tied to the view lifecycle owner.
                            getViewModel().getLoading().observe(this.getViewLifecycleOwner(), new HomeStateObserver(this, 0));
                            // Observing through getViewLifecycleOwner stops delivery when the view
                            // is destroyed, so a recreated view registers fresh observers.
                            getViewModel().getMixes().observe(this.getViewLifecycleOwner(), new HomeStateObserver(this, 1));
                            getViewModel().getLayoutMode().observe(this.getViewLifecycleOwner(), new HomeStateObserver(this, 2));
                            getViewModel().getBanners().observe(this.getViewLifecycleOwner(), new HomeStateObserver(this, 3));

                                CoreApplication coreApplication = CoreApplication.Companion;
                                // The review request runs only when SHOW_RATING_MODAL is false and
                                // PENDING_STORE_REVIEW is true; otherwise the view is returned
                                // without it.
                                if (!CoreApplication.getDatabase().getBooleanPref("SHOW_RATING_MODAL") && CoreApplication.getDatabase().getBooleanPref("PENDING_STORE_REVIEW")) {
                                    androidx.fragment.app.FragmentActivity activity = getAttachedActivity();
                                    if (activity != null) {
                                        Context applicationContext = activity.getApplicationContext();
                                        // The application context is preferred, with the activity
                                        // as the fallback when it is null.
                                        Context context = applicationContext == null ? activity : applicationContext;
                                        // Request the in-app review flow from the Play Store
                                        o8.e_2 manager = new o8.e_2(new o8.h_2(context));
                                        o8.h_2 reviewService = manager.a;
                                        m8.f logger = o8.h_2.c;
                                        logger.d("requestInAppReview (%s)", reviewService.b);
                                        r8.k_2 requestReviewFlow;
                                        // Both branches leave requestReviewFlow holding the task
                                        // that the completion listener is attached to; which one
                                        // runs depends only on whether reviewService.a is null.
                                        if (reviewService.a == null) {
                                            logger.b("Play Store app is either not installed or not the official version");
                                            j8.a error = new j8.a(-1, 1);
                                            requestReviewFlow = new r8.k_2<>();
                                            requestReviewFlow.d(error);
                                        } else {
                                            r8.i_2 taskSource = new r8.i_2<>();
                                            reviewService.a.b(new j8.g_2(reviewService, taskSource, taskSource), taskSource);
                                            requestReviewFlow = taskSource.a;
                                        }
                                        Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "manager.requestReviewFlow()");
                                        // Completion is handled by SwitchedRunnable, which receives
                                        // this fragment, the activity and the manager.
                                        requestReviewFlow.a(new app.auth.helpers.SwitchedRunnable(this, activity, manager));
                                    }

                                    // USER_HAS_RATED is set as soon as the preference condition
                                    // holds, even when no activity is attached and before the
                                    // review flow completes.
                                    CoreApplication.getDatabase().setBooleanPref("USER_HAS_RATED", Boolean.TRUE);
                                }
                                SectionedProductsFragmentBinding appNoticeBinding = this.binding;
                                if (appNoticeBinding != null) {
                                    return appNoticeBinding.getRoot();
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; getResourceName turns the id into
        // its package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
