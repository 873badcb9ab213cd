package app.customtabs;

import android.content.ComponentName;
import android.content.Context;

import unnamed.a$e;

/**
 * Holds the connected Custom Tabs service together with the component name it was bound through.
 */
public class CustomTabsSession {

    /**
     * Null when the connected service supplied no binder; CustomTabsServiceConnection passes that
     * through unchanged.
     */
    public final a$e session;
    public final ComponentName componentName;

    public CustomTabsSession(a$e session,
                      ComponentName componentName, Context base) {
        this.session = session;
        this.componentName = componentName;
    }
}
