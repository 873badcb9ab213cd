/*
 * Builds the bottom tab bar once data is ready: it enables the flipbooks flag when the module is
 * present, configures and shows the tabs, selects tab 0 and hides the loading bar.
 */
package app.main;

import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.brand.Module;

import app.core.CurrentSelection;

import app.core.SessionFlags;

import com.caltanor.core.activities.BaseActivity;

import caltanor.fgl.com.saovicente.R;

public class MainTabActivity extends BaseActivity {
    public final void setupBottomTabs() {
        // The flag is only ever set to true here, and this happens before the tab menu is
        // configured.
        if (CurrentSelection.hasModule(Module.FLIPBOOKS)) {
            SessionFlags.flipbooksEnabled = true;
        }
        TabLayout tabLayout = (TabLayout)this.findViewById(R.id.bottomTabMenu);
        Intrinsics.checkNotNullExpressionValue(tabLayout, "bottomTabMenu");
        SessionFlags.setupTabMenuView(this, tabLayout);
        // 0 is View.VISIBLE; the loading bar below gets 8, which is View.GONE.
        tabLayout.setVisibility(0);
        SessionFlags.initialTabMenu(this.getApplicationContext(), 0, tabLayout);
        ((ProgressBar)this.findViewById(R.id.loadingTabBar)).setVisibility(8);
    }
}
