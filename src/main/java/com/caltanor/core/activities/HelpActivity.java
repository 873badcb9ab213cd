/*
 * Fetches the market's app infos and hands them to HelpTabsBinder together with this activity.
 * onCreate does everything in one pass: it inflates the layout, picks the market id (the current
 * market, else the configured one), shows a non-cancellable loading dialog and starts the fetch.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import com.caltanor.core.model.Market;

import app.callbacks.MarketApi;
import app.callbacks2.HelpTabsBinder;
import app.core.CurrentSelection;
import app.core2.ConfigStore;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.HelpActivityBinding;

/**
 * Help: the market's "about_caltanor" texts, one tab each (HelpTabsBinder builds the tabs).
 */
public final class HelpActivity extends BaseActivity {
    public HelpActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.scr_menus_help_title);
        // Without a chosen market the texts of the configured one are shown.
        Market market = CurrentSelection.getCurrentMarket();
        String marketId = market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        // The fetch starts in onCreate, so an activity that is recreated, for example after
        // rotation, fetches again.
        MarketApi.INSTANCE.fetchMarketAppInfos(marketId, new HelpTabsBinder(this));
    }
}
