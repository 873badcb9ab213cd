package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.a$e;

/**
 * A class that must be extended to receive updates about connections to a Custom Tabs service.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Must be set before the service connects, or onServiceConnected throws IllegalStateException.
     */
    public Context appContext;
    /**
     * Called when a connection to the Custom Tabs Service has been established. This creates a
     * new session and passes it down in {@link #onSessionConnected(ComponentName, CustomTabsSession)}.
     *
     * @param componentName The component name of the service that has been connected to.
     * @param service       The Binder object representing the service connection.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        // Fails before any session is built, so onSessionConnected never sees a missing context.
        if (appContext == null) {
            throw new IllegalStateException(
                    "Custom Tabs Service connected before an application" + "context has been provided.");
        }

        a$e customTabsService;
        // A null binder still yields a session, with a null service field, and onSessionConnected
        // still runs.
        if (service == null) {
            customTabsService = null;
        } else {
            // Use the local implementation when the service lives in this process, otherwise a proxy.
            IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // queryLocalInterface returns non-null only for a binder in this process registered
            // under that descriptor. The instanceof check keeps a different local type from being
            // cast.
            customTabsService = localInterface != null && localInterface instanceof a$e
                    ? (a$e) localInterface
                    : new a$e.a.a_2(service);
        }
        // Empty anonymous subclass, so it behaves exactly like CustomTabsSession.
        CustomTabsSession result =
                new CustomTabsSession(customTabsService, componentName, appContext) {
                };
        onSessionConnected(componentName, result);
    }

    /**
     * Called when the {@link CustomTabsSession} has been formed and the service is ready.
     *
     * @param name    The component name of the service that has been connected to. Same as
     *                the one passed in {@link #onServiceConnected(ComponentName, IBinder)}.
     * @param session {@link CustomTabsSession} that was created.
     */
    public abstract void onSessionConnected(ComponentName name, CustomTabsSession session);
}
