package app.core2;

import android.os.Handler;
import android.os.Looper;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.t0_2;

import org.json.JSONObject;

import gd.a0_2;

/**
 * Registered twice with OneSignal; handlerType is accepted but not stored, so both instances
 * behave alike.
 */
public final class OneSignalListener implements t0_2.l_2, t0_2.k_2 {
    public final CoreApplication app;

    public OneSignalListener(CoreApplication app, int handlerType) {
        this.app = app;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        this.app.handleNotificationOpened(new a0_2(result.notification));
    }

    /**
     * While the app is in focus the notification is shown in a dialog on the current screen
     * (HandleNotificationCoroutine), on the main thread; otherwise it waits in the tray to be opened.
     */
    @Override
    public void notificationReceived(OSNotification notification) {
        if (!notification.isAppInFocus || notification.payload == null) {
            return;
        }
        JSONObject extras = notification.payload.additionalData;
        String messageType = extras == null ? "" : extras.optString("type");
        HandleNotificationCoroutine task = new HandleNotificationCoroutine(messageType, notification.payload.title,
                notification.payload.body, this.app, new a0_2(notification), null);
        new Handler(Looper.getMainLooper()).post(() -> task.g(ud.n_2.a));
    }
}
