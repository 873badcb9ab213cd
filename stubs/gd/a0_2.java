// Stand-in for a minified name of OneSignal 3.x's com.onesignal.OSNotification: a is isAppInFocus, b the payload (b.f is additionalData).
package gd;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;

public final class a0_2 {
    public final boolean a;
    public final b b;

    public a0_2(OSNotification notification) {
        this.a = notification.isAppInFocus;
        this.b = new b(notification.payload);
    }

    // OSNotificationPayload
    public static final class b {
        public final JSONObject f;

        public b(OSNotificationPayload payload) {
            this.f = payload == null ? null : payload.additionalData;
        }
    }
}
