package app.customtabs;

import android.content.Intent;
import android.os.Bundle;

/**
 * Wraps the intent used to launch a Custom Tab.
 */
public final class LaunchRequest {

    /**
     * Only the reference is final; the Intent itself stays mutable.
     */
    public final Intent intent;

    public LaunchRequest(Intent intent, Bundle startAnimations) {
        this.intent = intent;
    }
}
