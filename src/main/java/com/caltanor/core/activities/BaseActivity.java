/*
 * Gives the app's screens a shared preferences store, a plain OK message dialog and a login gate.
 * requireLogin() ends in onPhoneConfirmed() in one of two ways: at once from the stored LOGGED
 * flag and TELEFONE1 phone, or after the phone login screen returns a result. onPhoneConfirmed()
 * opens pendingIntent if one was set and then calls all three empty phone hooks. A subclass
 * therefore sets pendingIntent before requireLogin() and overrides whichever hook it uses.
 */
package com.caltanor.core.activities;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.core.PreferencesStore;
import app.core2.CoreApplication;
import app.main.PhoneLoginActivity;

import caltanor.fgl.com.saovicente.R;

/**
 * Common base of the app's screens: the preferences store, a message dialog, the cart hook, and
 * the phone login that some actions need before they go on.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to tell the phone login's result from other results.
     */
    public static final int LOGIN_REQUEST_CODE = 2425;

    public final PreferencesStore preferences = CoreApplication.getDatabase();
    // Opened once the login asked for by requireLogin() completes.
    public Intent pendingIntent;

    public void showMessage(String message) {
        // No dialog is built for a screen that is already closing.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    /**
     * A logged user goes on at once with the stored phone; otherwise the phone login screen is
     * opened and its phone comes back in onActivityResult.
     */
    public void requireLogin() {
        if (preferences.getBooleanPref("LOGGED")) {
            onPhoneConfirmed(preferences.getStringPref("TELEFONE1"));
            return;
        }
        startActivityForResult(new Intent(this, PhoneLoginActivity.class), LOGIN_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login, another request or a result without data calls no hook and leaves
        // pendingIntent set.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String phone = data.getStringExtra(PhoneLoginActivity.EXTRA_PHONE);
            // A result with no phone extra still confirms, with an empty string.
            onPhoneConfirmed(phone != null ? phone : "");
        }
    }

    /**
     * Called once the user's phone is known (LOGGED and TELEFONE1 are already stored): opens the
     * pending screen, then the screen's own hook.
     */
    public void onPhoneConfirmed(String phoneNumber) {
        Intent intent = pendingIntent;
        // Cleared before starting it, so a later confirmation does not open the same screen again.
        pendingIntent = null;
        if (intent != null) {
            startActivity(intent);
        }
        // Screens name this hook differently; each overrides one of them.
        onPhoneNumberChosen(phoneNumber);
        onPhoneNumberSelected(phoneNumber);
        onPhoneNumberConfirmed(phoneNumber);
    }

    public void onPhoneNumberChosen(String phoneNumber) {
    }

    public void onPhoneNumberSelected(String phoneNumber) {
    }

    public void onPhoneNumberConfirmed(String phoneNumber) {
    }

    public void onCartUpdated() {
    }
}
