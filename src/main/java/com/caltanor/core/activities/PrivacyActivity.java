/*
 * Lists every PrivacyMenuItem and lets PrivacyMenuItemHandler act on the taps. Asking for one's
 * data goes through requestUserData, which starts the login flow. After the phone is confirmed,
 * onPhoneNumberConfirmed posts the phone and the configured brand id to the request_data endpoint.
 * PrivacyEmailResultHandler handles the reply while a non-cancelable loading dialog from
 * DialogHolder covers the screen.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;
import com.github.kittinunf.fuel.core.Method;

import app.callbacks.MarketApi;
import app.callbacks.StringResultHandler;
import app.callbacks2.PrivacyEmailResultHandler;
import app.callbacks2.PrivacyMenuItemHandler;
import app.core2.ConfigStore;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.network.RequestExecutor;
import app.ui.adapter.MultiViewTypeAdapter;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Privacy: the policy and the data-rights pages in the browser, and the request for an e-mail with
 * the data the store keeps about the user (PrivacyMenuItemHandler runs the items).
 */
public final class PrivacyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
        setTitle(R.string.scr_menus_privacy_title);
        RecyclerView recyclerView = findViewById(R.id.privacyRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // View type 7 binds privacy menu rows.
        recyclerView.setAdapter(new MultiViewTypeAdapter(Arrays.asList(PrivacyMenuItem.values()), new PrivacyMenuItemHandler(this), 7));
    }

    /** The data is found by the user's phone, so an anonymous user signs in first. */
    public final void requestUserData() {
        pendingIntent = null;
        requireLogin();
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        // The store e-mails the data to the address saved in the customer's profile.
        String json = new JSONObject(MapsKt.mapOf(
                new Pair<>("phone_number", DateUtils.stripMask(phoneNumber)),
                new Pair<>("brand_id", ConfigStore.Companion.getInstance().config.brandId))).toString();
        // The phone is sent with its mask removed, as an authorized POST with a JSON body and no
        // query parameters.
        RequestExecutor.enqueue(DateUtils.authorizedRequest(MarketApi.BASE_URL + "/customers/request_data", Method.POST, json, null),
                new StringResultHandler(new PrivacyEmailResultHandler(this)));
    }
}
