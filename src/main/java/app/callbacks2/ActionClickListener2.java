/*
 * Handles clicks for six dialogs through one DialogInterface.OnClickListener. Each constructor
 * stores two captured objects in first and second and fixes kind, and onClick switches on kind,
 * casts the objects back and runs the matching action. Kinds 0 and 3 save items into the market
 * list picked by the clicked index, kind 1 applies a payment type and closes its screen, kind 2
 * stores a product preference in the cart, kind 4 deletes a list by HTTP DELETE, and the default
 * branch checks a phone number and records login. Each constructor's kind must match the cast
 * types its case expects, or onClick fails with a ClassCastException.
 */
package app.callbacks2;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.activities.BaseActivity;
import app.callbacks.JsonResultHandler;
import app.callbacks.MarketApi;
import app.callbacks.PreferencesHolder;
import app.cart.Cart;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import app.util.RequestExecutor;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.databinding.ProductDetailActivityBinding;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.PaymentTypesActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Map;

public final class ActionClickListener2 implements DialogInterface.OnClickListener {
   // selects which dialog action this listener performs
   public final int kind;
   /**
    * Captured objects whose types depend on kind; the constructor that set kind tells which type
    * each holds.
    */
   public final Object first;
   public final Object second;

   public ActionClickListener2(EditText input, Product product) {
      this.kind = 2;
      this.first = input;
      this.second = product;
   }

   public ActionClickListener2(EditText phoneEditText, BaseActivity activity) {
      this.kind = 5;
      this.first = phoneEditText;
      this.second = activity;
   }

   public ActionClickListener2(PaymentTypesActivity activity, PaymentType paymentType) {
      this.kind = 1;
      this.first = activity;
      this.second = paymentType;
   }

   public ActionClickListener2(ProductList list, ProductListActivity activity) {
      this.kind = 4;
      this.first = list;
      this.second = activity;
   }

   public ActionClickListener2(List lists, CartActivity activity) {
      this.kind = 0;
      this.first = lists;
      this.second = activity;
   }

   public ActionClickListener2(List lists, ProductDetailActivity activity) {
      this.kind = 3;
      this.first = lists;
      this.second = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            List lists = (List) this.first;
            CartActivity activity = (CartActivity) this.second;
            b8.e_2.g(lists, "$lists");
            b8.e_2.g(activity, "this$0");
            // which is the clicked row's position, so the dialog's rows must be in the same order
            // as lists.
            ProductList list = (ProductList) lists.get(which);
            int listId = list.getId();
            String listName = list.getName();
            // current market: the cached one, else the one stored as JSON in the preferences
            Market market = null;
            if (CurrentSelection.currentMarket == null) {
               try {
                  PreferencesStore preferences = CoreApplication.getDatabase();
                  // An empty stored string means no market was saved, so market stays null.
                  if (preferences.getStringPref("CURRENT_MARKET_V7").length() != 0) {
                     String json = preferences.getStringPref("CURRENT_MARKET_V7");
                     market = CurrentSelection.currentMarket = new za.l_2().a().c(json, Market.class);
                  }
               } catch (Exception e) {
                  // A parse failure leaves the cache cleared and market null, which then yields
                  // the empty id below.
                  CurrentSelection.currentMarket = null;
               }
            } else {
               market = CurrentSelection.currentMarket;
            }

            String marketId;
            // Example: with no cached or stored market, or one whose id is null, marketId becomes
            // "" rather than null for the request.
            if (market == null || (marketId = market.getId()) == null) {
               marketId = "";
            }

            // The saved phone goes through DateUtils.stripMask, as every other phone read in this
            // class does.
            String phone = DateUtils.stripMask(activity.preferences.getStringPref("TELEFONE1"));
            // This branch sends every basic item now in the cart, while case 3 sends only the
            // product on screen.
            List<Map<String, Object>> items = Cart.Companion.getInstance().getBasicItems();
            MarketApi.saveMarketList$default(MarketApi.INSTANCE, marketId, listId, listName, phone, items, null, true, new CartSaveCallback(activity), 32);
            return;
         }
         case 1: {
            PaymentTypesActivity activity = (PaymentTypesActivity) this.first;
            PaymentType paymentType = (PaymentType) this.second;
            b8.e_2.g(activity, "this$0");
            b8.e_2.g(paymentType, "$paymentType");
            // The choice is applied before finish(), so the screen closes only once the payment
            // type is set.
            PaymentTypesActivity.selectPaymentType$default(activity, paymentType, null, 2);
            activity.finish();
            return;
         }
         case 2: {
            EditText input = (EditText) this.first;
            Product product = (Product) this.second;
            b8.e_2.g(input, "$input");
            b8.e_2.g(product, "$product");
            // The text is taken as typed, with no trimming or check for emptiness.
            Cart.Companion.getInstance().setPreference(input.getText().toString(), product);
            return;
         }
         case 3: {
            List lists = (List) this.first;
            ProductDetailActivity activity = (ProductDetailActivity) this.second;
            b8.e_2.g(lists, "$lists");
            b8.e_2.g(activity, "this$0");
            ProductList list = (ProductList) lists.get(which);
            int listId = list.getId();
            String listName = list.getName();
            String marketId = activity.getMarketId();
            String phone = DateUtils.stripMask(CoreApplication.getDatabase().getStringPref("TELEFONE1"));
            List<Product> products = activity.getProducts();
            ProductDetailActivityBinding binding = activity.binding;
            if (binding == null) {
               b8.e_2.o("binding");
               throw null;
            }

            // The product sent is the one on the view pager's current page, so products must be in
            // page order.
            Product product = products.get(((ViewPager2) binding.viewPager).getCurrentItem());
            ud.g_2[] pairs = new ud.g_2[2];
            Integer productId = product.getId();
            pairs[0] = new ud.g_2<>("product_id", productId);
            // A product not yet in the cart (amount 0) is saved with amount 1, while an amount of
            // 3 stays 3.
            Integer amount = Math.max(product.getAmountInCart(), 1);
            pairs[1] = new ud.g_2<>("amount", amount);
            List items = m8.x_2.p(vd.o_2.i(pairs));
            MarketApi.saveMarketList$default(MarketApi.INSTANCE, marketId, listId, listName, phone, items, null, false, new SaveResultToast(activity), 96);
            return;
         }
         case 4: {
            ProductList list = (ProductList) this.first;
            ProductListActivity activity = (ProductListActivity) this.second;
            b8.e_2.g(list, "$list");
            b8.e_2.g(activity, "this$0");
            int listId = list.getId();
            String phone = DateUtils.stripMask(activity.preferences.getStringPref("TELEFONE1"));
            ListDeleteCallback callback = new ListDeleteCallback(activity);
            // Example: listId 42 gives BASE_URL followed by /storeapp_market_lists/42.
            String url = MarketApi.BASE_URL + "/storeapp_market_lists/" + listId;
            // The stripped phone travels as the phone_number parameter of the DELETE request.
            List params = m8.x_2.p(new ud.g_2<>("phone_number", phone));
            RequestExecutor.execute(DateUtils.authorizedRequest(url, o4.v_2.DELETE, null, params), new app.callbacks.JsonObjectResultHandler(callback));
            return;
         }
         default: {
            EditText phoneEditText = (EditText) this.first;
            BaseActivity activity = (BaseActivity) this.second;
            b8.e_2.g(phoneEditText, "$phoneEditText");
            b8.e_2.g(activity, "$activity");
            String phone = DateUtils.stripMask(phoneEditText.getText().toString());
            // Example: a stripped 10-digit number is rejected with the message, while 11 or more
            // digits pass.
            if (phone.length() < 11) {
               activity.showMessage("Por favor, digite um telefone válido");
            } else {
               String storedPhone = ne.i_2.y(DateUtils.stripMask(phone), "+55", "", false, 4);
               // The shared store is created from the app context if absent, so both writes below
               // happen even when nothing set it earlier.
               if (PreferencesHolder.preferences == null) {
                  Context context = CoreApplication.getAppContext();
                  PreferencesHolder.preferences = new PreferencesStore(context);
               }

               PreferencesStore loggedPreferences = PreferencesHolder.preferences;
               if (loggedPreferences != null) {
                  // LOGGED is written before the phone is stored.
                  loggedPreferences.setBooleanPref("LOGGED", Boolean.TRUE);
               }

               if (PreferencesHolder.preferences == null) {
                  Context context = CoreApplication.getAppContext();
                  PreferencesHolder.preferences = new PreferencesStore(context);
               }

               PreferencesStore phonePreferences = PreferencesHolder.preferences;
               if (phonePreferences != null) {
                  // storedPhone goes into TELEFONE1, while the activity below receives phone.
                  phonePreferences.setStringPref("TELEFONE1", storedPhone);
               }

               // The activity is told only after both preferences are written.
               activity.onPhoneConfirmed(phone);
            }
            return;
         }
      }
   }
}
