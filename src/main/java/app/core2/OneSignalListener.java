package app.core2;

import com.onesignal.t0_2;

/**
 * Registered twice with OneSignal; handlerType is accepted but not stored, so both instances
 * behave alike.
 */
public final class OneSignalListener implements t0_2.l_2, t0_2.k_2 {
    public final CoreApplication app;

    public OneSignalListener(CoreApplication app, int handlerType) {
        this.app = app;
    }
}
