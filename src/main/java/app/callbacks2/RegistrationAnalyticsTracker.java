/*
 * Logs a completed phone sign-up to three analytics services and then opens the order finalization
 * screen. It finds the current market from the in-memory selection or, failing that, from stored
 * JSON, and takes the client name from the profile. A missing market, market name or client name
 * becomes an empty string in every event.
 */
package app.callbacks2;

import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.Market;

import app.callbacks.CommerceTracker;
import app.cart.ClientProfile;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CoreApplication;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class RegistrationAnalyticsTracker extends Lambda implements Function0 {
  public final InformationActivity activity;
  
  @Override
  public Object invoke() {
    CommerceTracker tracker = CommerceTracker.INSTANCE;
    InformationActivity informationActivity = this.activity;
    Intrinsics.checkNotNullParameter(informationActivity, "activity");
    Market market;
    currentMarket: {
      // Loads the stored market once and caches it
      if (CurrentSelection.currentMarket == null) {
        try {
          CoreApplication core = CoreApplication.Companion;
          PreferencesStore preferences = CoreApplication.getDatabase();
          // An empty stored value gives a null market without caching anything, so a later call
          // reads the preference again.
          if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
            market = null;
            break currentMarket;
          }
          String json = preferences.getStringPref("CURRENT_MARKET_V7");
          Intrinsics.checkNotNullParameter(json, "jp");
          // A successful parse is cached and exits the block, skipping the fallback read below.
          market = new GsonBuilder().create().fromJson(json, Market.class);
          CurrentSelection.currentMarket = market;
          break currentMarket;
        } catch (Exception e) {
          // A parse failure clears the cache and falls through, so market ends up null.
          CurrentSelection.currentMarket = null;
        }
      }
      // Reached when the market was already cached or when the parse threw.
      market = CurrentSelection.currentMarket;
    }
    String clientName = "";
    String marketName;
    if (market == null || (marketName = market.getName()) == null) {
      marketName = "";
    }
    String profileName = ClientProfile.Companion.getInstance().name;
    if (profileName != null) {
      clientName = profileName;
    }
    Map<String, String> signUpMap = MapsKt.mapOf(new Pair<>("sign_up_method", "telefone"), new Pair<>("Mercado", marketName),
        new Pair<>("Cliente", clientName));
    Map<String, String> fbSignUpMap = MapsKt.mapOf(new Pair<>("fb_registration_method", "telefone"), new Pair<>("Mercado", marketName),
        new Pair<>("Cliente", clientName));
    // The first event carries only the market and client; the other two also name the sign-up
    // method.
    tracker.logAppsFlyerEvent(informationActivity, "af_complete_registration",
        MapsKt.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Cliente", clientName)));
    tracker.logFacebookEvent(informationActivity, "fb_mobile_complete_registration", null, fbSignUpMap);
    tracker.logFirebaseEvent("sign_up", signUpMap);
    // The next screen opens only after all three events are logged.
    Intent intent = new Intent(this.activity, OrderFinalizationActivity.class);
    this.activity.startActivity(intent);
    return Unit.INSTANCE;
  }
  
  public RegistrationAnalyticsTracker(InformationActivity activity) {
    super(0);
    this.activity = activity;
  }
}
