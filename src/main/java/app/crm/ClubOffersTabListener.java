/*
 * Reacts to tab selection in ClubOffersActivity by replacing whatever fragment sits in
 * R.id.fragmentContainer with either a new offers fragment or a new web-view fragment. The
 * selected tab's id is matched against the activity's offersTabId and webViewTabId, and any other
 * id leaves the container untouched.
 */
package app.crm;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.crm.ClubOffersActivity;

import caltanor.fgl.com.saovicente.R;

/**
 * Swaps the fragment in the activity's container when a tab is selected. Only onTabSelected acts; the
 * other two are empty.
 */
public final class ClubOffersTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Its tab id fields are read on every selection, so they must hold their final values before
     * any tab is selected.
     */
    public final ClubOffersActivity activity;

    public ClubOffersTabListener(ClubOffersActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer tabId;
        if(tab == null) tabId = null;
        else tabId = tab.getId();

        Fragment fragment;
        // A null tab enters this branch with a null id and returns at the next check, as does a
        // tab whose id matches neither field.
        if(tabId == null || tabId != this.activity.offersTabId) {
            if(tabId== null || tabId != this.activity.webViewTabId) return;

            fragment = new CrmWebViewFragment();
            String tag = "WEBVIEW_FRAGMENT";
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, fragment, tag);
            transaction.commit();
        } else {
            fragment = new ClubOffersFragment();
            // The offers fragment receives the activity's launch extras as its arguments, while
            // the web-view fragment gets none.
            fragment.setArguments(this.activity.getIntent().getExtras());
            String tag = "OFFERS_FRAGMENT";
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, fragment, tag);
            transaction.commit();
        }

    }
}
