/*
 * d closes the shared loading dialog. With no error and a non-null list, it keeps only the entries
 * whose codename matches under b8.e_2.b, rebuilds the TabLayout from them and shows the first
 * entry's text. It then attaches a HelpTabSelectionListener over the same filtered list, so tab
 * positions line up with list indices.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.TextView;

import app.dialogs.DialogHolder;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one help tab per "about_caltanor" app info entry and shows the selected tab's text.
 */
public final class HelpTabsBinder extends fe.j_2 implements ee.p {
    public final HelpActivity activity;

    @Override
    public Object d(Object apps, Object error) {
        List<MarketAppInfo> values = (List) apps;
        String errorConnection = (String) error;
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (errorConnection == null && values != null) {
            ArrayList aboutMarketApps = new ArrayList();
            for (Object element : values) {
                if (!b8.e_2.b(((MarketAppInfo) element).getCodename(), "about_caltanor")) continue;
                aboutMarketApps.add(element);
            }
            HelpActivity helpActivity = activity;
            // Remove previous listeners and tabs before rebuilding
            ((TabLayout) helpActivity.binding.contentView).clearOnTabSelectedListeners();
            ((TabLayout) helpActivity.binding.contentView).removeAllTabs();
            for (MarketAppInfo info : (ArrayList<MarketAppInfo>) aboutMarketApps) {
                TabLayout tabLayout = (TabLayout) helpActivity.binding.contentView;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(info.getTitle());
                // Only the first tab added, while the count is still zero, is selected. The old
                // listeners are cleared and the new one is not yet attached, so that selection
                // reaches no listener; this is why the first text is set by hand below.
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            }
            MarketAppInfo first = (MarketAppInfo) vd.i_2.I(aboutMarketApps);
            // When vd.i_2.I gives null, the description keeps its previous text.
            if (first != null) {
                ((TextView) helpActivity.binding.descriptionText).setText(first.getText());
            }
            TabLayout tabLayout = (TabLayout) helpActivity.binding.contentView;
            HelpTabSelectionListener listener = new HelpTabSelectionListener(helpActivity, aboutMarketApps);
            // addOnTabSelectedListener skips a listener that is already registered.
            tabLayout.addOnTabSelectedListener(listener);
        }
        return ud.n_2.a;
    }

    public HelpTabsBinder(HelpActivity helpActivity) {
        super(2);
        this.activity = helpActivity;
    }
}
