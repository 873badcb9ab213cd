/*
 * Builds the club screen's tab bar with an offers tab always and a page tab only when the club's
 * web view config is of kind COMPLEMENT. The listener is attached first, so adding the offers tab,
 * which selects it, already fills the container.
 */
package com.caltanor.core.activities.crm;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.BaseActivity;
import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.core.CurrentSelection;
import app.crm.ClubOffersTabListener;
import caltanor.fgl.com.saovicente.R;

/**
 * The club's screen: its offers and, when the club has a web page that complements them, a second
 * tab with that page. ClubOffersTabListener puts the chosen tab's fragment in the container, with
 * this screen's extras (USER_CPF) as the offers' arguments.
 */
public final class ClubOffersActivity extends BaseActivity {
    /**
     * Ids set on the two tabs; the listener receives the selected Tab, whose getId is one of
     * these.
     */
    public final int offersTabId = 1;
    public final int webViewTabId = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_activity);
        CRMModule module = CurrentSelection.getCrmModule();
        if (module != null) {
            setTitle(module.getClubName());
        }
        TabLayout tabLayout = findViewById(R.id.clubTabLayout);
        // Added before the tabs, so that the first tab, selected as it is added, fills the container.
        tabLayout.addOnTabSelectedListener(new ClubOffersTabListener(this));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.scr_crm_offers_tab).setId(offersTabId));
        // With no module there is no config, so the screen keeps the offers alone and the bar is
        // hidden.
        CRMWebViewConfig webViewConfig = module != null ? module.getWebViewConfig() : null;
        if (webViewConfig != null && webViewConfig.getKind() == CRMWebViewKind.COMPLEMENT) {
            // A config of any other kind, or with a null kind, also hides the bar; the tab label
            // is the section name as given, null included.
            tabLayout.addTab(tabLayout.newTab().setText(webViewConfig.getSectionName()).setId(webViewTabId));
        } else {
            // 8 is View.GONE: with the offers alone there is nothing to choose.
            tabLayout.setVisibility(8);
        }
    }
}
