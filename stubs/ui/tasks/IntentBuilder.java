// Stand-in for a minified name of FirebaseUI's HelperActivityBase.createBaseIntent (firebase-ui-auth, not served): the intent that starts a sign-in screen.
package ui.tasks;

import android.content.Context;
import android.content.Intent;

import app.signin.SignInParameters;

public final class IntentBuilder {
    private IntentBuilder() {
    }

    // FirebaseUI puts the parcelled FlowParameters here; the stand-in screens read only the app name.
    public static Intent createIntent(Context context, Class<?> activityClass, SignInParameters flowParams) {
        return new Intent(context, activityClass).putExtra("extra_app_name", flowParams.appName);
    }
}
