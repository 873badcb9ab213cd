/*
 * Handles clicks for a PrivacyPolicyDialog: action 0 only dismisses it, and any other action value
 * runs the dialog's onAccept callback and then dismisses it.
 */
package app.delivery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final PrivacyPolicyDialog dialog;

    public ActionClickListener(PrivacyPolicyDialog privacyPolicyDialog, int i) {
        this.action = i;
        this.dialog = privacyPolicyDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PrivacyPolicyDialog privacyPolicyDialog = this.dialog;
                Intrinsics.checkNotNullParameter(privacyPolicyDialog, "this$0");
                privacyPolicyDialog.dismiss();
                return;
            default:
                PrivacyPolicyDialog privacyPolicyDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(privacyPolicyDialog2, "this$0");

                // The accept callback runs before dismiss, so if it throws, the dialog stays open.
                privacyPolicyDialog2.onAccept.invoke();
                privacyPolicyDialog2.dismiss();
                return;
        }
    }
}
