/*
 * Shows the selected club's web page in one fragment kept under the tag WEBVIEW_FRAGMENT, and
 * makes Back walk that page's history first. onCreate adds the fragment under the tag, and
 * onBackPressed later finds it by the same tag to reach its webView, so both tags must stay equal.
 */
package com.caltanor.core.activities.crm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltanor.core.activities.BaseActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.core.CurrentSelection;
import app.crm.CrmWebViewFragment;
import caltanor.fgl.com.saovicente.R;

/**
 * The club's screen when the club's own web page replaces the offers: the page in a
 * CrmWebViewFragment, where Back first goes back through the page's history.
 */
public final class CRMWebViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_web_view_activity);
        CRMModule module = CurrentSelection.getCrmModule();
        if (module != null) {
            CRMWebViewConfig config = module.getWebViewConfig();
            // The title falls back from the config's section name to the club name, so a missing
            // config or a null section name both give the club name; with no module, no title is
            // set here.
            setTitle(config != null && config.getSectionName() != null ? config.getSectionName() : module.getClubName());
        }
        // On recreation the fragment manager restores the existing fragment, so replacing again
        // would build a second page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new CrmWebViewFragment(), "WEBVIEW_FRAGMENT")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("WEBVIEW_FRAGMENT");
        if (fragment instanceof CrmWebViewFragment) {
            CrmWebViewFragment webViewFragment = (CrmWebViewFragment) fragment;
            // A null webView, or one with no history left, falls through to the default Back,
            // which leaves the screen.
            if (webViewFragment.webView != null && webViewFragment.webView.canGoBack()) {
                webViewFragment.webView.goBack();
                return;
            }
        }
        super.onBackPressed();
    }
}
