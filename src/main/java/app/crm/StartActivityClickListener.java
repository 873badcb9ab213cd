/*
 * Dialog button listener that starts a stored Intent from a ZoomboxUserRegistrationActivity.
 * ZoomboxRegistrationCallback creates it with $id 0 for the success dialog and 1 for the failure
 * dialog. Both branches of onClick do the same thing.
 */
package app.crm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityClickListener implements DialogInterface.OnClickListener {
    public final int $id;
    public final ZoomboxUserRegistrationActivity activity;
    /**
     * Started as is on every click, so each press launches it again.
     */
    public final Intent intent;

    public StartActivityClickListener(ZoomboxUserRegistrationActivity activity, Intent intent, int id) {
        super();
        this.$id = id;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Either branch checks that the activity, the intent and the dialog are non-null, throwing
        // otherwise, before starting the intent.
        if($id!= 0) {
            Activity host = this.activity;
            Intent target = this.intent;
            Intrinsics.checkNotNullParameter(host, "this$0");
            Intrinsics.checkNotNullParameter(target, "$intent");
            Intrinsics.checkNotNullParameter(dialogInterface, "$noName_0");
            host.startActivity(target);
        }
        else {
            Activity host = this.activity;
            Intent target = this.intent;
            Intrinsics.checkNotNullParameter(host, "this$0");
            Intrinsics.checkNotNullParameter(target, "$intent");
            Intrinsics.checkNotNullParameter(dialogInterface, "$noName_0");
            host.startActivity(target);
        }

    }
}
