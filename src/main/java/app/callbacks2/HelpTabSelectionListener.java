/*
 * Keeps the help screen's description matched to its tabs. When a tab is selected, its position
 * indexes apps and that entry's text is shown. This relies on tab order matching list order, which
 * HelpTabsBinder keeps by adding one tab per entry in sequence. Unselect and reselect do nothing.
 */
package app.callbacks2;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

public final class HelpTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HelpActivity activity;
    public final List<MarketAppInfo> apps;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int n = tab.getPosition();
        ((TextView) activity.binding.descriptionText).setText(apps.get(n).getText());
    }

    public HelpTabSelectionListener(HelpActivity helpActivity, List<MarketAppInfo> list) {
        this.activity = helpActivity;
        this.apps = list;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
