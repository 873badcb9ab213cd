/*
 * Application subclass that sets up process-wide static state in onCreate. It stores a weak
 * reference to the application context, creates the preferences store and registers the activity
 * tracker. It then initializes OneSignal with OneSignalListener handlers, stores the push user id
 * once it is known, and adds HTTP interceptors, among them the User-Agent one. Static getters for
 * the context and database end in a throw if onCreate has not set them. handleNotificationOpened
 * routes an opened notification, in priority order, to the product screen, the chat screen, the
 * order review dialog or the address screen.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.onesignal.t0_2;
import com.onesignal.v0_2;

import app.core.ActivityTracker;
import app.core.PreferencesStore;

import app.delivery.OrderReviewDialog;

import gd.a0_2;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class CoreApplication extends Application {
    public static final CoreApplication Companion = null;
    public static String appName;
    public static WeakReference<Context> context;
    /**
     * Assigned only in onCreate, and only when the weak context resolves.
     */
    public static PreferencesStore db;
    /** A UUID that tells this install apart in tracking; kept in UNIQUE_DEVICE_ID once made. */
    public static String uniqueDeviceId;
    /**
     * Registered as lifecycle callbacks in onCreate; getCurrentActivity reads its currentActivity,
     * which can be null.
     */
    public static final ActivityTracker activityTracker = new ActivityTracker();

    /**
     * On the path where context was never set, which is any call before onCreate, the method does
     * not return but ends in a throw.
     */
    public static final Context getAppContext() {
        WeakReference<Context> contextRef = CoreApplication.context;
        if (contextRef == null) {
            b8.e_2.o("context");
            throw null;
        }
        Object appContext = contextRef.get();
        b8.e_2.e(appContext);
        return (Context) appContext;
    }

    /**
     * Null when the tracker holds no activity; callers below check for that before showing
     * anything.
     */
    public static final Activity getCurrentActivity() {
        return activityTracker.currentActivity;
    }

    /**
     * Every getDatabase user depends on onCreate having created db first, including ConfigStore
     * loading, the review flag and the push id handler.
     */
    public static final PreferencesStore getDatabase() {
        PreferencesStore database = CoreApplication.db;
        if (database == null) {
            b8.e_2.o("db");
            throw null;
        }
        return database;
    }

    /**
     * Precedence: a non-empty url wins, then type chat_message, then a pending review with all
     * three ids present. Only when none of these apply does the address screen open. For example,
     * a payload carrying both url and type chat_message opens the product screen and returns.
     */
    public final void handleNotificationOpened(a0_2 notification) {

        Log.d("NOTIFICATION_OPENED", "Notification: " + notification.b);

        Integer chatId = null;
        String orderNumber = "";
        String marketId = "";
        String orderId = "";
        String url = "";
        String messageType = "";

        // Without extras every value stays empty, so the code skips the url, chat and review
        // branches and can only reach the address screen.
        JSONObject extras = notification.b.f;
        if (extras != null) {

            // An absent chat_id leaves chatId null, so forceFirebaseChat below holds.
            if (extras.has("chat_id")) chatId = extras.optInt("chat_id");

            // org.json optString returns an empty string for a missing key. A missing key and an
            // empty value therefore look the same to the length checks below.
            String extraOrderNumber = extras.optString("order_number");
            if (extraOrderNumber == null) extraOrderNumber = "";
            orderNumber = extraOrderNumber;

            String extraMarketId = extras.optString("market_id");
            if (extraMarketId == null) extraMarketId = "";
            marketId = extraMarketId;

            String extraOrderId = extras.optString("order_id");
            if (extraOrderId == null) extraOrderId = "";
            orderId = extraOrderId;

            String extraUrl = extras.optString("url");
            if (extraUrl == null) extraUrl = "";
            url = extraUrl;

            String extraMessageType = extras.optString("type");
            if (extraMessageType != null) messageType = extraMessageType;
        }

        Log.d("NOTIFICATION_OPENED", "orderNumber: " + orderNumber);
        Log.d("NOTIFICATION_OPENED", "marketId: " + marketId);
        Log.d("NOTIFICATION_OPENED", "orderId: " + orderId);
        Log.d("NOTIFICATION_OPENED", "url: " + url);
        Log.d("NOTIFICATION_OPENED", "messageType: " + messageType);

        if (url.length() > 0) {
            Intent productIntent = new Intent(this.getApplicationContext(), ProductDetailActivity.class);
            productIntent.setFlags(268566528);
            productIntent.setData(Uri.parse(url));
            this.startActivity(productIntent);
            return;
        }

        if (b8.e_2.b(messageType, "chat_message")) {
            Log.d("NOTIFICATION_OPENED", "OPENED CHAT");
            // A non-null odSafe is the only gate for adding the order extras further down.
            Integer odSafe = ne.h_2.s(orderId);
            boolean forceFirebaseChat = chatId == null;

            Intent chatIntent;
            // When notification.a is false, the intent starts from the application context.
            // Otherwise it goes over the current activity and is skipped when there is no activity
            // or the user is already in ChatActivity.
            if (!notification.a) {
                Log.d("NOTIFICATION_OPENED", "APP NOT IN FOCUS");
                chatIntent = new Intent(this.getApplicationContext(), ChatActivity.class);
            } else {
                Activity activity = getCurrentActivity();
                if (activity == null || activity instanceof ChatActivity) {
                    chatIntent = null;
                } else {
                    chatIntent = new Intent(activity, ChatActivity.class);
                }
            }

            if (chatIntent != null) {
                chatIntent.setFlags(268566528);
            }

            // market_id is always attached, even when empty.
            if (chatIntent != null) {
                chatIntent.putExtra("market_id", marketId);
            }

            // order_id, order_number and force_firebase_chat are attached together or not at all.
            // Without odSafe the chat opens with market_id alone.
            if (odSafe != null) {
                if (chatIntent != null) {
                    chatIntent.putExtra("order_id", odSafe.intValue());
                }

                if (chatIntent != null) {
                    chatIntent.putExtra("order_number", orderNumber);
                }

                if (chatIntent != null) {
                    chatIntent.putExtra("force_firebase_chat", forceFirebaseChat);
                }
            }

            if (chatIntent != null) {
                Log.d("NOTIFICATION_OPENED", "STARTING CHAT INTENT");
                this.startActivity(chatIntent);
            }

        } else {
            // All four conditions must hold. If the current activity is missing or finishing,
            // nothing is shown and the code does not fall back to the address screen.
            boolean reviewPending = getDatabase().getBooleanPref("AVALIACAO_PENDENTE_KEY");
            if (reviewPending && marketId.length() > 0 && orderNumber.length() > 0 && orderId.length() > 0) {
                Activity activity = getCurrentActivity();
                if (activity != null && !activity.isFinishing()) {
                    // ShowReviewDialog is handed to the dialog as its callback; it later fetches
                    // custom reviews for this market and order.
                    new OrderReviewDialog(activity, marketId, orderNumber, new ShowReviewDialog(activity, marketId, orderId)).show();
                }

            } else {
                // When notification.a is true and no other branch applies, the method does
                // nothing.
                if (!notification.a) {
                    Intent addressIntent = new Intent(this.getApplicationContext(), AddressActivity.class);
                    addressIntent.setFlags(268566528);
                    this.startActivity(addressIntent);
                }

            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the db creation below and getAppContext both read it.
        CoreApplication.context = new WeakReference<>(this.getApplicationContext());
        this.registerActivityLifecycleCallbacks(CoreApplication.activityTracker);
        WeakReference<Context> contextRef = CoreApplication.context;
        if (contextRef == null) {
            b8.e_2.o("context");
            throw null;
        }
        Context ctx = contextRef.get();
        if (ctx != null) {
            // If ctx is null, db stays unset and every later getDatabase call throws.
            CoreApplication.db = new PreferencesStore(ctx);
        }

        // OneSignal setup with this application as notification handler
        t0_2.f builder = new t0_2.f(this, null);
        builder.d = 1;
        builder.c = new OneSignalListener(this, 0);
        builder.b = new OneSignalListener(this, 1);
        // The builder is stored globally before its context is taken out and cleared.
        t0_2.I = builder;
        Context initContext = builder.a;
        builder.a = null;
        try {
            Bundle metaData = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(), 128).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A project number longer than four characters loses its first four. For example, a
            // 12-character value becomes its last 8. Null or shorter values pass through
            // unchanged. Any failure here, including missing metadata, is printed and onCreate
            // goes on without that init call.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            t0_2.f initBuilder = t0_2.I;
            t0_2.u(initContext, senderId, appId, initBuilder.b, initBuilder.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Stores the push user id under PUSH_USER_ID_KEY whenever the handler is invoked with it.
        com.onesignal.OneSignal.IdsAvailableHandler idsHandler = (userId, registrationId) -> getDatabase().setStringPref("PUSH_USER_ID_KEY", userId);
        if (!t0_2.F("idsAvailable()")) {
            t0_2.m = idsHandler;
            v0_2 idsTask = new v0_2();
            // The ids task runs at once only when t0_2.c is set and t0_2.G() is false. Otherwise
            // it is queued wrapped in t0_2.p.
            if (t0_2.c != null && !t0_2.G()) {
                idsTask.run();
            } else {
                t0_2.a(3,
                        "You must initialize OneSignal before getting tags! Moving this tag operation to a pending queue.",
                        null);
                t0_2.e(new t0_2.p(idsTask));
            }
        }

        // Adds q4.b.p to list j and q4.d.p to list k, then UserAgentInterceptor to list j after
        // q4.b.p.
        o4.q_2.b fuelManager = o4.q_2.p;
        o4.q_2 requestManager = fuelManager.a();
        requestManager.j.add(q4.b.p);
        o4.q_2 responseManager = fuelManager.a();
        responseManager.k.add(q4.d.p);
        o4.q_2 userAgentManager = fuelManager.a();
        userAgentManager.j.add(new UserAgentInterceptor(this));
    }
}
