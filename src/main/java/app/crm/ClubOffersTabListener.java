package app.crm;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.crm.ClubOffersActivity;

import caltanor.fgl.com.saovicente.R;

/**
 * Swaps the fragment in the activity's container when a tab is selected. Only callback c acts; the
 * other two are empty.
 */
public final class ClubOffersTabListener implements TabLayout.d {
    public final ClubOffersActivity activity;

    public ClubOffersTabListener(ClubOffersActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
        Integer tabId;
        if(tab == null) tabId = null;
        else tabId = tab.h;

        Fragment fragment;
        // A tab whose id matches neither the offers tab nor the web view tab is ignored, and so is
        // a null tab or id.
        if(tabId == null || tabId != this.activity.offersTabId) {
            if(tabId== null || tabId != this.activity.webViewTabId) return;

            // A new fragment is created on every selection and replaces whatever is in the
            // container.
            fragment = new CrmWebViewFragment();
            String tag = "WEBVIEW_FRAGMENT";
            BackStackRecord transaction = new BackStackRecord(this.activity.getSupportFragmentManager());
            transaction.f(R.id.fragmentContainer, fragment, tag);
            transaction.c();
        } else {
            fragment = new ClubOffersFragment();
            // Forwards the activity's launch extras as the offers fragment's arguments.
            fragment.u0(this.activity.getIntent().getExtras());
            String tag = "OFFERS_FRAGMENT";
            BackStackRecord transaction = new BackStackRecord(this.activity.getSupportFragmentManager());
            transaction.f(R.id.fragmentContainer, fragment, tag);
            transaction.c();
        }

    }
}
