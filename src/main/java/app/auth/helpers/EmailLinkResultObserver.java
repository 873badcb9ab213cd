/*
 * Routes the outcome of work reported through the h4.d parent to EmailLinkCatcherActivity. c
 * handles success by passing -1 and response.i() to the activity's R. b sorts a failure by
 * exception type and either calls R with 0, shows an error dialog whose button is an
 * EmailLinkDismissListener, or calls the activity's static X with 115 or 116. The constructor
 * gives the same handler to the parent twice, with the loading-progress string.
 */
package app.auth.helpers;

import android.app.AlertDialog;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

import java.util.Objects;

import caltanor.fgl.com.saovicente.R;

import x3.j_2;

import z8.k_2;

public class EmailLinkResultObserver extends h4.d {
    public final EmailLinkCatcherActivity activity;

    public EmailLinkResultObserver(EmailLinkCatcherActivity activity, z3.c_2 handler) {
        super(handler, null, handler, R.string.fui_progress_dialog_loading);
        this.activity = activity;
    }

    @Override
    public void b(Exception exc) {
        String title;
        int messageId;
        // j_2 gives R a 0 with no intent, while w3.c_2 also sends its p under extra_idp_response.
        if (exc instanceof j_2) {
            this.activity.R(0, null);
        } else if (exc instanceof w3.c_2) {
            this.activity.R(0, new Intent().putExtra("extra_idp_response", ((w3.c_2) exc).p));
        } else if (exc instanceof w3.d) {
            // Codes 7, 8 and 11 each show a dialog, 9 and 6 go to X with 115, and 10 goes to X
            // with 116; any other w3.d code leads to no call at all.
            int errorCode = ((w3.d) exc).p;
            if (errorCode == 8 || errorCode == 7 || errorCode == 11) {
                EmailLinkCatcherActivity emailLinkCatcherActivity = this.activity;
                int catcherInit = EmailLinkCatcherActivity.I;
                Objects.requireNonNull(emailLinkCatcherActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(emailLinkCatcherActivity);
                // The title and message always come from one matching pair of strings: 11 uses the
                // anonymous-user pair, 7 the invalid-link pair, and 8, the only code left here,
                // the wrong-device pair.
                if (errorCode == 11) {
                    String anonymousTitle = emailLinkCatcherActivity.getString(R.string.fui_email_link_different_anonymous_user_header);
                    messageId = R.string.fui_email_link_different_anonymous_user_message;
                    title = anonymousTitle;
                } else if (errorCode == 7) {
                    title = emailLinkCatcherActivity.getString(R.string.fui_email_link_invalid_link_header);
                    messageId = R.string.fui_email_link_invalid_link_message;
                } else {
                    title = emailLinkCatcherActivity.getString(R.string.fui_email_link_wrong_device_header);
                    messageId = R.string.fui_email_link_wrong_device_message;
                }
                // The listener gets the error code itself, so pressing the button sets that code
                // as the activity result.
                builder.setTitle(title).setMessage(emailLinkCatcherActivity.getString(messageId)).setPositiveButton(R.string.fui_email_link_dismiss_button, new EmailLinkDismissListener(emailLinkCatcherActivity, errorCode)).create().show();
            } else if (errorCode == 9 || errorCode == 6) {
                EmailLinkCatcherActivity.X(this.activity, 115);
            } else if (errorCode == 10) {
                EmailLinkCatcherActivity.X(this.activity, 116);
            }
        } else if (exc instanceof k_2) {
            EmailLinkCatcherActivity.X(this.activity, 115);
        } else {
            // Any other exception type is wrapped by w3.f.d and passed with 0.
            this.activity.R(0, w3.f.d(exc));
        }
    }

    @Override
    public void c(Object obj) {
        // Success values must be w3.f; any other type throws ClassCastException.
        w3.f response = (w3.f) obj;
        activity.R(-1, response.i());
    }
}
