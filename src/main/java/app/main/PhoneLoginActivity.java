/*
 * Wraps phone verification in an activity that returns a result. onCreate starts verification
 * once, and both callbacks that produce a number store it under EXTRA_PHONE with RESULT_OK before
 * finishing. A mistyped number shows the message and restarts the prompt. A non-OK result from the
 * sign-in screen ends the activity without calling setResult, so the caller gets the default
 * canceled result.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;

/**
 * Runs the phone login chosen by the server (AuthBaseActivity) for BaseActivity.requireLogin(),
 * and hands the phone back as its result.
 */
public final class PhoneLoginActivity extends AuthScreenActivity {
    public static final String EXTRA_PHONE = "phone_number";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the activity is restored from saved state, so a rotation does not start a
        // second verification.
        if (savedInstanceState == null) {
            startPhoneVerification();
        }
    }

    // Firebase phone sign-in finished.
    @Override
    public void onPhoneNumberVerified(String phoneNumber) {
        finishWithPhone(phoneNumber);
    }

    // Typed phone number accepted (ActionClickListener2).
    @Override
    public void onPhoneConfirmed(String phoneNumber) {
        finishWithPhone(phoneNumber);
    }

    // A mistyped phone (ActionClickListener2): the message, then the prompt again.
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        startPhoneVerification();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sign-in screen was left without a phone.
        if (resultCode != RESULT_OK) {
            finish();
        }
    }

    private void finishWithPhone(String phoneNumber) {
        Intent result = new Intent();
        result.putExtra(EXTRA_PHONE, phoneNumber);
        setResult(RESULT_OK, result);
        finish();
    }
}
