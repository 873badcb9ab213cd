/*
 * Runs at launch as a plain AppCompatActivity and queries the app_versions endpoint with platform
 * "android". AppVersionCheckHandler turns a successful reply into mandatory and available flags,
 * while a failed request is treated as no update. onVersionChecked either continues straight away
 * or shows a non-cancelable update dialog. An optional update's "not now" button and the no-update
 * case use the same LogoutDialogClickListener(false) path.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;

import app.callbacks.AppVersionCheckHandler;
import app.callbacks.MarketApi;
import app.callbacks2.DialogClickListener;
import app.callbacks2.LogoutDialogClickListener;
import app.util.ResponseHandlers;
import app.params.ParamLists;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import kotlin.Pair;
import kotlin.Unit;
import requests.RequestHelper;

/**
 * Launcher: checks the app version against the backend, then goes on to the address screen. A
 * mandatory newer version stops here with the forced-update dialog. Restarted with "logout", it
 * closes, as the address screen does.
 */
public final class SplashActivity extends AppCompatActivity {
    // Request code of the store page opened for an update.
    public static final int REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("logout", false)) {
            finish();
            return;
        }
        Request request = DateUtils.authorizedRequest(MarketApi.BASE_URL + "/app_versions", Method.GET, null,
                ParamLists.of(new Pair("platform", "android")));
        ResponseHandlers.handleTyped(request, (req, response, result) -> {
            // The same result is given to both the success handler and the failure handler.
            RequestHelper.onSuccess((Result) result, new AppVersionCheckHandler((mandatory, available, error) -> {
                onVersionChecked(mandatory, available);
                return Unit.INSTANCE;
            }));
            // Without an answer the app goes on: the check never blocks a working version.
            RequestHelper.onFailure((Result) result, error -> {
                onVersionChecked(false, false);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private void onVersionChecked(boolean mandatory, boolean available) {
        // The reply arrives asynchronously, so nothing is shown once the activity is closing.
        if (isFinishing()) {
            return;
        }
        if (!available) {
            // With no update, the listener is invoked directly with a null dialog and 0, so "no
            // update" and "not now" take one path.
            new LogoutDialogClickListener(false, this).onClick(null, 0);
            return;
        }
        // Back and outside taps cannot close the dialog, so the user must press one of its
        // buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.update_title)
                .setCancelable(false)
                .setPositiveButton(R.string.update_button, new DialogClickListener(this));
        // A mandatory update pairs the update button with an exit button built with true. An
        // optional update offers "not now" built with false, which continues as if there were no
        // update.
        if (mandatory) {
            builder.setMessage(R.string.update_mandatory_message)
                    .setNegativeButton(R.string.exit_button, new LogoutDialogClickListener(true, this));
        } else {
            builder.setMessage(R.string.update_optional_message)
                    .setNegativeButton(R.string.not_now_button, new LogoutDialogClickListener(false, this));
        }
        builder.show();
    }
}
