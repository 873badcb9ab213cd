/*
 * Shows the market's leaflets as a two-column grid under the bottom tabs, and a tap hands the
 * Flipbook to FlipbookVizualizationActivity. The adapter holds the flipbooks field itself, and
 * FlipbooksLoadCallback is built with this screen before the fetch. Once MarketApi answers, that
 * callback runs first, and the empty label and any error toast are set afterwards from the same
 * answer.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.Market;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.callbacks2.FlipbooksLoadCallback;
import app.core.CurrentSelection;
import app.core.SessionFlags;
import app.core2.ConfigStore;
import app.main.MainTabActivity;
import app.ui.adapter.MultiViewTypeAdapter;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.FlipbooksActivityBinding;
import kotlin.Unit;

/**
 * The leaflets tab: the market's flipbooks as a grid; a tap opens its pages. Started with the
 * extra flipbook_id, the matching leaflet opens as soon as the list has loaded.
 */
public final class FlipbooksActivity extends MainTabActivity {
    public FlipbooksActivityBinding binding;
    public final List<Flipbook> flipbooks = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    /**
     * 0 when the screen was started without flipbook_id.
     */
    public int chosenFlipbookId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlipbooksActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tab_flipbooks);
        setupBottomTabs();
        chosenFlipbookId = getIntent().getIntExtra("flipbook_id", 0);
        adapter = new MultiViewTypeAdapter(flipbooks, (Object flipbook) -> {
            Intent intent = new Intent(this, FlipbookVizualizationActivity.class);
            // The tapped item is cast to Flipbook and passed as the chosen extra that
            // FlipbookVizualizationActivity reads.
            intent.putExtra("chosen", (Flipbook) flipbook);
            startActivity(intent);
            return Unit.INSTANCE;
        }, 3);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        Market market = CurrentSelection.getCurrentMarket();
        // With no chosen market or no id, the config's market id is used as a string.
        String marketId = market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
        FlipbooksLoadCallback callback = new FlipbooksLoadCallback(this);
        MarketApi.INSTANCE.fetchFlipbooks(marketId, (List<Flipbook> list, String error) -> {
            // The callback handles the answer first, so the empty label below reflects the list as
            // it stands after it.
            callback.invoke(list, error);
            binding.emptyTextView.setVisibility(flipbooks.isEmpty() ? View.VISIBLE : View.GONE);
            if (error != null) {
                // The shared ToastHolder toast is cancelled before a new one is made, so error
                // toasts replace each other instead of queueing.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = Toast.makeText(this, getString(R.string.scr_orders_flipbooks_error, error), Toast.LENGTH_LONG);
                ToastHolder.toast.show();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the leaflets tab in the bottom menu each time the screen returns.
        SessionFlags.initialTabMenu(this, SessionFlags.TAB_FLIPBOOKS, (TabLayout) findViewById(R.id.bottomTabMenu));
    }
}
