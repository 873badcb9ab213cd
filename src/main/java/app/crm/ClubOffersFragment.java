/*
 * Shows a customer's CRM club offers, or products, in a two-column grid that grows page by page.
 * onCreateView binds the layout's four views by hand and takes the user id from the USER_CPF
 * argument or the stored CRM_USER_ID. It then starts the first load through loadOffers, which
 * picks the request path by CRM company. The static onOffersLoaded and onProductsLoaded callbacks
 * append each returned page to the shared offers or products list, rebuild the adapter, toggle the
 * empty message and add or clear scroll listeners. Those callbacks read binding, so they must only
 * run after onCreateView has set it.
 */
package app.crm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CrmApiClient2;
import app.core.BaseFragment;
import app.core.CurrentSelection;
import app.core.CrmOffers;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.MultiViewTypeAdapter;

import caltanor.fgl.com.saovicente.databinding.ClubOffersFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.views.SpinnerView;

import kotlin.jvm.functions.Function0;

import caltanor.fgl.com.saovicente.R;

import kotlin.Unit;

import app.util.DateUtils;

import viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class ClubOffersFragment extends BaseFragment {
   public boolean loaded;
   /**
    * Set once in onCreateView; every method here that reads it throws an uninitialized-property
    * exception while it is still null.
    */
   public ClubOffersFragmentBinding binding;
   /**
    * Starts empty and is filled in onCreateView; an empty USER_CPF argument makes it fall back to
    * the CRM_USER_ID preference.
    */
   public String userId = "";
   public final PreferencesStore session;
   /**
    * Holds every offer page received so far; the callback appends rather than replaces, so the
    * adapter always shows the whole history.
    */
   public final List<OfferCRM> offers;
   public final List<Product> products;
   /**
    * Page index passed to CrmOffers.loadOffers; the constructor starts it at 1.
    */
   public int pageNumber;

   /**
    * Called with each page of offers: appends it, then replaces the RecyclerView adapter with a
    * new MultiTypeAdapter over the full list rather than updating the old adapter.
    */
   public static final void onOffersLoaded(ClubOffersFragment fragment, List newOffers) {
      fragment.offers.addAll(newOffers);
      ClubOffersFragmentBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((RecyclerView) binding.offersRecyclerView).setAdapter(
            new MultiTypeAdapter(fragment.offers, OfferClickIgnore.INSTANCE, new OfferClickHandler(fragment), 0));
      // The empty message follows the accumulated list, not this page, so an empty later page
      // keeps earlier offers shown and the message hidden; 0 is View.VISIBLE and 8 is View.GONE.
      if (fragment.offers.isEmpty()) {
         ClubOffersFragmentBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((TextView) currentBinding.emptyTextView).setVisibility(0);
      } else {
         ClubOffersFragmentBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((TextView) currentBinding.emptyTextView).setVisibility(8);
      }
      // Paging depends on this page alone: a non-empty page adds a new OffersScrollListener tied
      // to the grid's layout manager, and an empty one removes every scroll listener on the view.
      if (newOffers.isEmpty()) {
         ClubOffersFragmentBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // Nothing more to page through: stop listening for scroll-based loading
         ((RecyclerView) currentBinding.offersRecyclerView).clearOnScrollListeners();
      } else {
         ClubOffersFragmentBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         RecyclerView recyclerView = (RecyclerView) currentBinding.offersRecyclerView;
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         recyclerView.addOnScrollListener(new OffersScrollListener(fragment, layoutManager));
      }
   }

   /**
    * Product counterpart of onOffersLoaded, with the same append, adapter swap and scroll-listener
    * rule, but it builds a MultiViewTypeAdapter with the argument 5 and a ProductsScrollListener,
    * and sets the empty message after the listeners.
    */
   public static final void onProductsLoaded(ClubOffersFragment fragment, List newProducts) {
      fragment.products.addAll(newProducts);
      ClubOffersFragmentBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((RecyclerView) binding.offersRecyclerView).setAdapter(
            new MultiViewTypeAdapter(fragment.products, new ProductClickHandler(fragment), 5));
      if (newProducts.isEmpty()) {
         ClubOffersFragmentBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // Nothing more to page through: stop listening for scroll-based loading
         ((RecyclerView) currentBinding.offersRecyclerView).clearOnScrollListeners();
      } else {
         ClubOffersFragmentBinding currentBinding = fragment.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         RecyclerView recyclerView = (RecyclerView) currentBinding.offersRecyclerView;
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         recyclerView.addOnScrollListener(new ProductsScrollListener(fragment, layoutManager));
      }
      // Visibility comes from the accumulated products list, so the message appears only when no
      // product page has returned anything.
      boolean empty = fragment.products.isEmpty();
      ClubOffersFragmentBinding currentBinding = fragment.binding;
      TextView emptyView;
      int visibility;
      if (empty) {
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         emptyView = (TextView) currentBinding.emptyTextView;
         visibility = 0;
      } else {
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         emptyView = (TextView) currentBinding.emptyTextView;
         visibility = 8;
      }
      emptyView.setVisibility(visibility);
   }

   /**
    * Does nothing when no CRM module is selected. For PROPZ, a refresh requests the customer's
    * loyalty state instead of offers and drops callback. A non-refresh PROPZ load, or any load for
    * another company, goes through CrmOffers with the current page and an OffersLoadCallback that
    * carries callback.
    */
   public final void loadOffers(boolean refresh, Function0<Unit> callback) {
      CRMModule crmModule = CurrentSelection.getCrmModule();
      if (crmModule != null) {
         if (crmModule.getCompany() == CRMCompany.PROPZ) {
            if (refresh) {
               String phone = DateUtils.stripMask(CoreApplication.getDatabase().getStringPref("TELEFONE1"));
               // Prefix the Brazilian country code when a phone number is stored
               String fullPhone = phone.length() > 0 ? Intrinsics.stringPlus("+55", phone) : phone;
               // For example, a stripped phone of 11900000000 is sent as +5511900000000, while no
               // stored phone sends an empty string.
               CrmApiClient2.instance.fetchLoyaltyState(userId, fullPhone, new CustomerPropzHandler(this));
            } else {
               CrmOffers.INSTANCE.loadOffers(userId, false, pageNumber, new OffersLoadCallback(this, callback));
            }
         } else {
            CrmOffers.INSTANCE.loadOffers(userId, refresh, pageNumber, new OffersLoadCallback(this, callback));
         }
      }
   }

   /**
    * Each lookup first records the id it is about to search for, so when any lookup returns null
    * the final throw names that view; for example, a missing emptyTextView leaves missingId at
    * R.id.emptyTextView.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      LayoutInflater layoutInflater = getLayoutInflater();
      // Inflates with the fragment's own inflater and no parent; the inflater and container
      // arguments are not used for this.
      View view = layoutInflater.inflate(R.layout.club_offers_fragment, null, false);
      int missingId = R.id.activityIndicator;
      SpinnerView activityIndicator = (SpinnerView) ViewBindings.findChildViewById(view, R.id.activityIndicator);
      if (activityIndicator != null) {
         missingId = R.id.emptyTextView;
         TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTextView);
         if (emptyTextView != null) {
            missingId = R.id.loadingOffersIndicator;
            SpinnerView loadingOffersIndicator = (SpinnerView) ViewBindings.findChildViewById(view,
                  R.id.loadingOffersIndicator);
            if (loadingOffersIndicator != null) {
               missingId = R.id.offersRecyclerView;
               RecyclerView offersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                     R.id.offersRecyclerView);
               if (offersRecyclerView != null) {
                  this.binding = new ClubOffersFragmentBinding((ConstraintLayout) view, activityIndicator, emptyTextView,
                        loadingOffersIndicator, offersRecyclerView);
                  // The USER_CPF argument is used first; a missing bundle, a missing key or an
                  // empty string all fall through to the stored CRM_USER_ID.
                  Bundle arguments = getArguments();
                  String cpf = "";
                  if (arguments != null) {
                     String string = arguments.getString("USER_CPF");
                     if (string != null) {
                        cpf = string;
                     }
                  }
                  userId = cpf;
                  if (cpf.length() == 0) {
                     userId = session.getStringPref("CRM_USER_ID");
                  }
                  ClubOffersFragmentBinding currentBinding = this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((RecyclerView) currentBinding.offersRecyclerView).setLayoutManager(new GridLayoutManager(requireContext(), 2));
                  // The first load is a refresh with no callback, which for PROPZ means the
                  // loyalty-state request.
                  loadOffers(true, null);
                  ClubOffersFragmentBinding rootBinding = this.binding;
                  if (rootBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  return rootBinding.getRoot();
               }
            }
         }
      }
      // Reached only when one of the four views was not found in the inflated layout.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * session is captured at construction, and pageNumber starts at 1, so the first non-refresh
    * request asks for page 1.
    */
   public ClubOffersFragment() {
      session = CoreApplication.getDatabase();
      offers = new ArrayList<>();
      products = new ArrayList<>();
      pageNumber = 1;
   }
}
