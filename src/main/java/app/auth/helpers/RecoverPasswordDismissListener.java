/*
 * When the dialog it is attached to is dismissed in any way, sets RESULT_OK with an empty Intent
 * on the stored RecoverPasswordActivity and then finishes it. setResult must come before finish
 * for the result to reach the caller.
 */
package app.auth.helpers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.RecoverPasswordActivity;

import java.util.Objects;

public final class RecoverPasswordDismissListener implements DialogInterface.OnDismissListener {
    public final RecoverPasswordActivity activity;

    public RecoverPasswordDismissListener(RecoverPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        int i = RecoverPasswordActivity.K;
        Objects.requireNonNull(activity);
        activity.setResult(-1, new Intent());
        activity.finish();
    }
}
