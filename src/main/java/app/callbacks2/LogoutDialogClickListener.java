/*
 * Handles a button press in a dialog on the splash screen. When logout is set, it starts
 * SplashActivity again with the "logout" extra. Otherwise it opens AddressActivity and finishes
 * the current splash screen.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.SplashActivity;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean logout;
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        int requestCode = SplashActivity.REQUEST_CODE;
        if (logout) {
            Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
            intent.setFlags(67108864);
            intent.putExtra("logout", true);
            activity.startActivity(intent);
        } else {
            // Only this branch finishes the current activity, so Back does not return to it.
            activity.startActivity(new Intent(activity.getApplicationContext(), AddressActivity.class));
            activity.finish();
        }
    }

    public LogoutDialogClickListener(boolean logoutRef, SplashActivity activityRef) {
        this.logout = logoutRef;
        this.activity = activityRef;
    }
}
