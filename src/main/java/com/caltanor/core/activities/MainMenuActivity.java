/*
 * The menu tab screen. onCreate sets up the list, the greeting click and the bottom tabs. Every
 * onResume selects the menu tab again, rebuilds the items from MainMenuItem, filtered by the CRM
 * module and the CRM login flag, and refreshes the greeting. The greeting starts as the sign-in
 * text and is replaced through MainMenuGreetingUpdater after a customer lookup, which happens only
 * for a logged-in user with a stored phone.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.enums.MainMenuItem;
import com.google.android.material.tabs.TabLayout;

import app.callbacks.MarketApi;
import app.callbacks2.MainMenuGreetingUpdater;
import app.callbacks2.MainMenuItemHandler;
import app.core.CurrentSelection;
import app.core.SessionFlags;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.main.MainTabActivity;
import app.ui.adapter.MultiViewTypeAdapter;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.MainMenuActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu tab: a greeting that leads to the profile, and the menu items, whose actions
 * MainMenuItemHandler runs.
 */
public final class MainMenuActivity extends MainTabActivity {
    public MainMenuActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainMenuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tab_menu);
        binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.greeting.setOnClickListener(view -> openProfile());
        setupBottomTabs();
        SessionFlags.initialTabMenu(getApplicationContext(), SessionFlags.TAB_MENU, (TabLayout) findViewById(R.id.bottomTabMenu));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume so the menu tab shows as selected when the user comes back from
        // another screen.
        SessionFlags.initialTabMenu(getApplicationContext(), SessionFlags.TAB_MENU, (TabLayout) findViewById(R.id.bottomTabMenu));
        loadItems();
        loadGreeting();
    }

    // Built on each resume: the tab brings this screen back after a club login or logout.
    private void loadItems() {
        // The club item shows only with a CRM module, and its logout only while logged in to it.
        List<MainMenuItem> items = new ArrayList<>();
        // Items keep the enum's declaration order; the loop only drops items and never reorders
        // them.
        for (MainMenuItem item : MainMenuItem.values()) {
            if (item == MainMenuItem.CRM && !CurrentSelection.hasCrmModule()) {
                continue;
            }
            // The LOGOUT item depends on IS_CRM_LOGGED, not on the app's LOGGED flag.
            if (item == MainMenuItem.LOGOUT && !preferences.getBooleanPref("IS_CRM_LOGGED")) {
                continue;
            }
            items.add(item);
        }
        binding.menuRecyclerView.setAdapter(new MultiViewTypeAdapter(items, new MainMenuItemHandler(this), 4));
    }

    // The profile is keyed on the phone, so an anonymous user signs in first.
    private void openProfile() {
        // pendingIntent is set before requireLogin is called, so it is in place whatever
        // requireLogin does next.
        pendingIntent = new Intent(this, EditProfileActivity.class);
        requireLogin();
    }

    private void loadGreeting() {
        // With no stored phone this gives an empty string, and the check below then stops.
        String phone = DateUtils.stripMask(preferences.getStringPref("TELEFONE1"));
        // A phone the store doesn't know keeps this until the profile is saved.
        ((TextView) binding.greeting).setText(R.string.sign_in);
        // Both the LOGGED flag and a non-empty phone are required; otherwise the sign-in text
        // stays and neither a dialog nor a request is made.
        if (!preferences.getBooleanPref("LOGGED") || phone.length() == 0) {
            return;
        }
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        // This runs on every resume, so each return to the tab shows a new dialog and sends a new
        // lookup.
        MarketApi.INSTANCE.fetchCustomerByPhone(phone, false, new MainMenuGreetingUpdater(this));
    }
}
