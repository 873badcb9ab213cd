/*
 * Dialog button handler that, when pressed, sets the stored result code on the stored
 * EmailLinkCatcherActivity with no data and then passes a new z3.d for that activity to its W.
 * EmailLinkResultObserver creates one per error dialog and passes the error code itself as the
 * result code.
 */
package app.auth.helpers;

import android.content.DialogInterface;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

public final class EmailLinkDismissListener implements DialogInterface.OnClickListener {
    public final EmailLinkCatcherActivity activity;
    public final int resultCode;

    public EmailLinkDismissListener(EmailLinkCatcherActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EmailLinkCatcherActivity activity = this.activity;
        int resultCode = this.resultCode;
        int catcherInit = EmailLinkCatcherActivity.I;
        activity.setResult(resultCode, null);
        activity.W(new z3.d(activity, 0));
    }
}
