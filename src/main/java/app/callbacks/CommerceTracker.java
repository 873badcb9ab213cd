/*
 * Sends commerce analytics events for add-to-cart and purchase to three services: Facebook App
 * Events, Firebase Analytics and AppsFlyer. Each service gets its own parameter map, built from
 * the product or the shared CurrentOrder, the client profile and the selected market. Facebook is
 * skipped when the facebook_app_id string resource is empty, and AppsFlyer when the configured dev
 * key is empty. Firebase is called whenever an event is logged. The selected market comes from
 * CurrentSelection; when that is empty, it is parsed from the JSON stored under CURRENT_MARKET_V7
 * and cached there.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import app.cart.ClientProfile;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;
import bundles.BundleUtils;
import collections.MapUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.saovicente.R;

public final class CommerceTracker {
    public static final CommerceTracker INSTANCE = new CommerceTracker();
    /**
     * Read once at class load; an empty key turns off every AppsFlyer call made through
     * logAppsFlyerEvent.
     */
    public static final String appsFlyerDevKey;

    static {
        // The core config must already be set when this class is first used; otherwise
        // checkNotNull throws and the class fails to initialize.
        CaltanorCoreConfig caltanorCoreConfig = ConfigStore.Companion.getInstance().config;
        Intrinsics.checkNotNull(caltanorCoreConfig);
        appsFlyerDevKey = caltanorCoreConfig.appsFlyerDevKey;
    }

    /**
     * Logs one add-to-cart event to each service. A missing description, market name or client
     * name becomes an empty string, and a missing origin becomes "sem_origem". Firebase also gets
     * product.getTotalInCart() as "value".
     */
    public final void logAddToCart(Context activity, Product product, OrderItemOrigin orderItemOrigin) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(product, "product");
        int id = product.getId();
        double price = product.getPrice();
        String description = product.getDescription();
        String clientName = "";
        if (description == null) {
            description = "";
        }
        String originValue = "sem_origem";
        if (orderItemOrigin != null) {
            String stringValue = orderItemOrigin.getStringValue();
            if (stringValue != null) {
                originValue = stringValue;
            }
        }
        Market market;
        // Uses the cached market, loading it from the stored preferences when not cached yet
        loadMarket: {
            // An empty stored pref leaves market null and the cache untouched. A parse failure
            // clears the cache and falls through to read that null cache.
            if (CurrentSelection.currentMarket == null) {
                market = null;
                try {
                    PreferencesStore preferences = CoreApplication.getDatabase();
                    if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                        break loadMarket;
                    }
                    String jp = preferences.getStringPref("CURRENT_MARKET_V7");
                    // The chained assignment also fills the shared cache, so later calls skip
                    // parsing.
                    market = CurrentSelection.currentMarket = new GsonBuilder().create().fromJson(jp, Market.class);
                    break loadMarket;
                } catch (Exception e) {
                    CurrentSelection.currentMarket = null;
                }
            }
            market = CurrentSelection.currentMarket;
        }
        String marketName;
        if (market == null || (marketName = market.getName()) == null) {
            marketName = "";
        }
        String name = ClientProfile.Companion.getInstance().name;
        if (name != null) {
            clientName = name;
        }
        // Each map uses that service's own key style (fb_, af_ or plain), and the currency is
        // fixed to BRL in all three.
        Map facebookParams = MapUtils.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Cliente", clientName), new Pair<>("fb_content", description), new Pair<>("fb_content_type", originValue), new Pair<>("fb_currency", "BRL"), new Pair<>("fb_content_id", Integer.valueOf(id)));
        Map appsFlyerParams = MapUtils.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Cliente", clientName), new Pair<>("af_content", description), new Pair<>("af_currency", "BRL"), new Pair<>("af_price", Double.valueOf(price)), new Pair<>("af_content_id", Integer.valueOf(id)), new Pair<>("af_content_type", originValue));
        Map firebaseParams = MapUtils.mapOf(new Pair<>("Mercado", marketName), new Pair<>("Cliente", clientName), new Pair<>("content_type", originValue), new Pair<>("content", description), new Pair<>("item_id", Integer.valueOf(id)), new Pair<>("currency", "BRL"), new Pair<>("price", Double.valueOf(price)), new Pair<>("value", product.getTotalInCart()));
        // The price autoboxes to a non-null Double, so Facebook always gets it as the value to
        // sum. An exception in an earlier call stops the later ones.
        logFacebookEvent(activity, "fb_mobile_add_to_cart", price, facebookParams);
        logFirebaseEvent("add_to_cart", firebaseParams);
        logAppsFlyerEvent(activity, "af_add_to_cart", appsFlyerParams);
    }

    /**
     * Picks the logEvent overload from which of valueToSum and map are non-null. For example, a
     * value with no map logs the value with a null bundle, and neither logs only the event name.
     */
    public final void logFacebookEvent(Context context, String eventName, Double valueToSum, Map<String, ? extends Object> map) {
        CharSequence string = context.getString(R.string.facebook_app_id);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.facebook_app_id)");
        if (string.length() > 0) {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            if (valueToSum != null && map != null) {
                double doubleValue = valueToSum;
                Bundle bundle = BundleUtils.toBundle(map, null, 1);
                logger.logEvent(eventName, doubleValue, bundle);
            } else if (valueToSum != null && map == null) {
                double doubleValue = valueToSum;
                logger.logEvent(eventName, doubleValue, null);
            } else if (valueToSum == null && map != null) {
                Bundle bundle = BundleUtils.toBundle(map, null, 1);
                logger.logEvent(eventName, bundle);
            } else {
                logger.logEvent(eventName, null);
            }
        }
    }

    public final void logFirebaseEvent(String eventName, Map<String, ? extends Object> map) {
        // Lazily creates the shared analytics instance
        if (AnalyticsHolder.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    // Throws if the default FirebaseApp was deleted, before its context is used.
                    firebaseApp.checkNotDeleted();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.instance;
        Intrinsics.checkNotNull(analytics);
        // The map is turned into a Bundle and logged through the analytics client under the given
        // event name.
        Bundle bundle = BundleUtils.toBundle(map, null, 1);
        analytics.client.logEventInternal(null, eventName, bundle, false, true, null);
    }

    /**
     * Logs the finished order to all three services, using the total, payment type and order
     * number from CurrentOrder. Firebase always gets the antifraud display name. Facebook and
     * AppsFlyer get it only for a non-null online payment type.
     */
    public final void logPurchase(Context activity, AntifraudStatus antifraudStatus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(antifraudStatus, "antifraudStatus");
        double totalPrice = CurrentOrder.Companion.getInstance().getTotalPrice();
        PaymentType paymentType = CurrentOrder.Companion.getInstance().getPaymentType();
        String name;
        // A null payment type, or one with no name, becomes an empty string.
        if (paymentType == null || (name = paymentType.getName()) == null) {
            name = "";
        }
        String str = ClientProfile.Companion.getInstance().name;
        if (str == null) {
            str = "";
        }
        Market market = null;
        // Uses the cached market, loading it from the stored preferences when not cached yet
        loadMarket: {
            if (CurrentSelection.currentMarket == null) {
                try {
                    PreferencesStore preferences = CoreApplication.getDatabase();
                    if (preferences.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                        break loadMarket;
                    }
                    String jp = preferences.getStringPref("CURRENT_MARKET_V7");
                    market = CurrentSelection.currentMarket = new GsonBuilder().create().fromJson(jp, Market.class);
                    break loadMarket;
                } catch (Exception unused) {
                    CurrentSelection.currentMarket = null;
                }
            }
            market = CurrentSelection.currentMarket;
        }
        String name3;
        if (market == null || (name3 = market.getName()) == null) {
            name3 = "";
        }
        String orderNumber = CurrentOrder.Companion.getInstance().getOrderNumber();
        String str2 = orderNumber != null ? orderNumber : "";
        // When the app id resource is empty, only the Facebook purchase is skipped; AppsFlyer and
        // Firebase still log below.
        String string = activity.getString(R.string.facebook_app_id);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.facebook_app_id)");
        if (string.length() > 0) {
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
            String orderNumber2 = CurrentOrder.Companion.getInstance().getOrderNumber();
            Map j = MapUtils.mutableMapOf(new Pair<>("Cliente", str), new Pair<>("Mercado", name3), new Pair<>("FormaDePagamento", name), new Pair<>("Pedido", orderNumber2 != null ? orderNumber2 : ""), new Pair<>("fb_currency", "BRL"));
            PaymentType paymentType2 = CurrentOrder.Companion.getInstance().getPaymentType();
            boolean z10 = false;
            if (paymentType2 != null && paymentType2.isOnlinePayment()) {
                z10 = true;
            }
            if (z10) {
                j.put("Antifraude", antifraudStatus.getDisplayName());
            }
            // Going through the decimal string keeps the printed value. For example, 19.9 becomes
            // exactly 19.9, not the long binary expansion that new BigDecimal(19.9) would give.
            BigDecimal amount = new BigDecimal(String.valueOf(totalPrice));
            Currency currency = Currency.getInstance("BRL");
            Bundle bundle = BundleUtils.toBundle(j, null, 1);
            AppEventsLogger loggerImpl = logger;
            // This only warns about possible duplicate purchase events; the purchase is logged
            // either way.
            if (AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()) {
                Log.w("e3.o", "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
            }
            loggerImpl.logPurchase(amount, currency, bundle);
        }
        // The same total is sent as "value" to Firebase and as both "af_revenue" and "af_price" to
        // AppsFlyer.
        Map i = MapUtils.mutableMapOf(new Pair<>("Cliente", str), new Pair<>("Mercado", name3), new Pair<>("FormaDePagamento", name), new Pair<>("Pedido", str2), new Pair<>("Antifraude", antifraudStatus.getDisplayName()), new Pair<>("currency", "BRL"), new Pair<>("value", Double.valueOf(totalPrice)));
        Map i2 = MapUtils.mutableMapOf(new Pair<>("af_revenue", Double.valueOf(totalPrice)), new Pair<>("af_currency", "BRL"), new Pair<>("af_price", Double.valueOf(totalPrice)), new Pair<>("Cliente", str), new Pair<>("Mercado", name3), new Pair<>("FormaDePagamento", name), new Pair<>("Pedido", str2));
        PaymentType paymentType3 = CurrentOrder.Companion.getInstance().getPaymentType();
        if (paymentType3 != null && paymentType3.isOnlinePayment()) {
            i2.put("Antifraude", antifraudStatus.getDisplayName());
            i.put("Antifraude", antifraudStatus.getDisplayName());
        }
        logAppsFlyerEvent(activity, "af_purchase", MapUtils.toMap(i2));
        logFirebaseEvent("purchase", MapUtils.toMap(i));
    }

    /**
     * The map is handed straight to the AppsFlyer SDK, and nothing is sent while the dev key is
     * empty.
     */
    public final void logAppsFlyerEvent(Context context, String eventName, Map<String, ? extends Object> map) {
        if (appsFlyerDevKey.length() > 0) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, (Map) map);
        }
    }
}
