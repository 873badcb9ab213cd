/*
 * Handles the result of a recommendations fetch for the cart. On success it sends a request for
 * each returned URL, works out the current market id, and asks MarketApi for CRM recommended items
 * for the recommended product ids, handing the reply to a CartRecommendationDialogHandler. On
 * error it closes the shared dialog and runs onDone. The market comes from
 * CurrentSelection.currentMarket, which this code fills from the CURRENT_MARKET_V7 preference on
 * first use, so later calls skip the JSON parsing.
 */
package app.callbacks2;

import android.app.Dialog;

import app.callbacks.MarketApi;
import app.callbacks.MixesResultHandler;
import app.core.CrmOffers;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CoreApplication;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import network.ApiCalls;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.util.StringConcat;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import vd.EmptyList;
import za.GsonBuilder;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartRecommendationsHandler extends Lambda implements Function3 {

   public final CartActivity activity;
   public final Function0<Unit> onDone;

   public CartRecommendationsHandler(CartActivity activity, Function0<Unit> onDone) {
      super(3);
      this.activity = activity;
      this.onDone = onDone;
   }

   @Override
   public Object invoke(Object recommendations, Object urls, Object error) {
      this.invoke((List)recommendations, (List)urls, (String)error);
      return Unit.INSTANCE;
   }

   public final void invoke(List recommendations, List urls, String error) {
      if(error == null) {
         if(urls != null) {
            // Each URL is sent with ResultLogHandlerAlt as the handler, which only null-checks its
            // arguments, so these responses are never read.
            for(String url : (Iterable<String>)urls) {
               i.b.g(url, null, 1).response(ResultLogHandlerAlt.instance);
            }
         }

         CartActivity cartActivity = this.activity;
         List items;
         if(recommendations == null) {
            items = null;
         } else {
            items = vd.i_2.R(recommendations);
         }

         // A null recommendation list becomes EmptyList, so the loop below adds nothing and an
         // empty id array is sent.
         if(items == null) {
            items = EmptyList.INSTANCE;
         }

         Function0<Unit> done = this.onDone;
         // Use the cached market, reading it from the stored preferences on first use
         Market market;
         marketLookup: {
            // A parse failure clears the cache, and the block then ends with market read back as
            // null. An empty preference string yields null without touching the cache.
            if(CurrentSelection.currentMarket == null) {
               try {
                  CoreApplication application = CoreApplication.Companion;
                  PreferencesStore preferences = CoreApplication.getDatabase();
                  if(preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                     market = null;
                     break marketLookup;
                  }

                  String json = preferences.getStringPref("CURRENT_MARKET_V7");
                  Intrinsics.checkNotNullParameter(json, "jp");
                  market = new GsonBuilder().create().fromJson(json, Market.class);
                  CurrentSelection.currentMarket = market;
                  break marketLookup;
               } catch (Exception e) {
                  CurrentSelection.currentMarket = null;
               }
            }

            market = CurrentSelection.currentMarket;
         }

         String marketId;
         // With no market or no id, marketId is empty and the URL becomes BASE_URL +
         // "/markets//crm_recommended_items".
         if(market == null || (marketId = market.getId()) == null) {
            marketId = "";
         }

         ArrayList<Integer> productIds = new ArrayList<>(vd.e_2.F(items, 10));
         Iterator iterator = items.iterator();
         while(iterator.hasNext()) {
            // Each product id string must parse as an int. A value such as "12a" throws
            // NumberFormatException out of this callback before any request is queued.
            productIds.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation)iterator.next()).getProductId())));
         }

         int[] ids = vd.i_2.Q(productIds);
         MarketApi api = MarketApi.INSTANCE;
         CartRecommendationDialogHandler callback = new CartRecommendationDialogHandler(items, done, cartActivity);
         Intrinsics.checkNotNullParameter(marketId, "marketId");
         Intrinsics.checkNotNullParameter(ids, "ids");
         Intrinsics.checkNotNullParameter(callback, "callBack");
         String url = StringConcat.join(new StringBuilder(), MarketApi.BASE_URL, "/markets/", marketId, "/crm_recommended_items");
         CrmOffers offers = CrmOffers.INSTANCE;
         String cpf = CrmOffers.cpf;
         Integer customerId = UserProfile.Companion.getCurrent().getId();
         Pair<String, Object>[] params = new Pair[3];
         // The id array goes through vd.d.n with "," and is sent as product_ids. The cpf comes
         // from the shared CrmOffers field and customer_id from the current UserProfile.
         String joinedIds = vd.d.n(ids, ",", null, null, 0, null, null, 62);
         params[0] = new Pair<>("product_ids", joinedIds);
         params[1] = new Pair<>("cpf", cpf);
         params[2] = new Pair<>("customer_id", customerId);
         ApiCalls.enqueue(DateUtils.authorizedRequest(url, Method.GET, null, CollectionsKt.listOf(params)), new MixesResultHandler(callback));
      } else {
         Dialog dialog = DialogHolder.dialog;
         // On error the shared dialog is dismissed only when it exists and is showing. Then onDone
         // runs, so the caller continues without recommendations.
         if(dialog != null && dialog.isShowing()) {
            Dialog currentDialog = DialogHolder.dialog;
            if(currentDialog != null) {
               currentDialog.dismiss();
            }
         }

         this.onDone.invoke();
      }

   }
}
