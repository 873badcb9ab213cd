/*
 * Takes a string message from a callback and hands it, with the edit-profile activity, to a
 * runnable posted to that activity's UI thread, so a caller on another thread can deliver it.
 */
package app.callbacks2;

import com.caltanor.core.activities.EditProfileActivity;

import app.runnables.MultiTaskRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityUiPoster extends Lambda implements Function1 {

    public final EditProfileActivity activity;
    
    @Override
    public Object invoke(final Object p1) {
        final String message = (String) p1;
        final EditProfileActivity activity = this.activity;
        activity.runOnUiThread(new MultiTaskRunnable(message, activity));
        return Unit.INSTANCE;
    }
    
    public ActivityUiPoster(final EditProfileActivity p1) {
        super(1);
        this.activity = p1;
    }
}
