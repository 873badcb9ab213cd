/*
 * Reads activity.binding each time a tab is selected, so a binding set after this listener was
 * created is still used.
 */
package com.caltanor.core.activities;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import caltanor.fgl.com.saovicente.databinding.AboutCrmActivityBinding;

/**
 * Shows the text of the market info at the selected tab's index; a tab past the end of the list
 * leaves the description as it is.
 */
public final class MarketInfoTabListener implements TabLayout.OnTabSelectedListener {
    public final AboutCRMActivity activity;
    /**
     * A raw List: each element is cast to MarketAppInfo only when its tab is chosen, so an element
     * of another type fails with ClassCastException at that moment.
     */
    public final List infos;

    public MarketInfoTabListener(AboutCRMActivity activity, List infos) {
        this.activity = activity;
        this.infos = infos;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        AboutCrmActivityBinding binding = activity.binding;
        // A null binding also ends the call. For example, position 3 with three infos returns with
        // nothing changed.
        if (binding == null || position < 0 || position >= infos.size()) {
            return;
        }
        ((TextView) binding.descriptionTextView).setText(((MarketAppInfo) infos.get(position)).getText());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab does nothing, so the text changes only when the user switches
     * tabs.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
