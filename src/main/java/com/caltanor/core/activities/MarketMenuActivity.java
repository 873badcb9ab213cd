/*
 * A menu of market extras laid out from market_menu_activity. Three buttons open
 * FriendCampaignActivity, ProductListActivity and MarketInfoActivity directly, while coupons and
 * rating go through requests first. Coupons are fetched with the market id and the stored
 * profile's document behind a loading dialog. Rating reads the last order id and the pending flag
 * from preferences, then either shows a toast that nothing is pending or asks for the order's
 * anti-fraud status.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.callbacks2.DiscountsCallback;
import app.callbacks2.MarketMenuAntifraudCallback;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.ConfigStore;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.R;

/**
 * The chosen market's extras: discount coupons, refer a friend, shopping lists, store info and the
 * rating of the last order.
 */
public final class MarketMenuActivity extends BaseActivity {
    /**
     * Copied from preferences when the object is constructed, not in onCreate; reviewLastOrder
     * reads through this copy.
     */
    public final PreferencesStore prefs = preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_menu_activity);
        Market market = CurrentSelection.getCurrentMarket();
        // Without a market name the title stays the activity's default.
        if (market != null && market.getName() != null) {
            setTitle(market.getName());
        }
        findViewById(R.id.discountsButton).setOnClickListener(view -> openDiscounts());
        findViewById(R.id.friendCampaignButton).setOnClickListener(view -> startActivity(new Intent(this, FriendCampaignActivity.class)));
        findViewById(R.id.productListsButton).setOnClickListener(view -> startActivity(new Intent(this, ProductListActivity.class)));
        findViewById(R.id.marketInfoButton).setOnClickListener(view -> startActivity(new Intent(this, MarketInfoActivity.class)));
        findViewById(R.id.reviewButton).setOnClickListener(view -> reviewLastOrder());
    }

    /** DiscountsCallback opens the coupons screen only when there is a coupon to show. */
    private void openDiscounts() {
        Market market = CurrentSelection.getCurrentMarket();
        String marketId = market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
        // The dialog is shown here but not dismissed in this class.
        showLoading();
        MarketApi.INSTANCE.fetchDiscountCoupons(marketId, UserProfile.Companion.loadFromStorage().getDocument(), new DiscountsCallback(this));
    }

    /**
     * A pending rating is kept when an order is confirmed; the order can be rated once it is
     * delivered, which MarketMenuAntifraudCallback checks from the order's status.
     */
    private void reviewLastOrder() {
        int orderId = prefs.getIntPref("LAST_ORDER_ID_V2");
        // Both the pending flag and a nonzero order id are required; an id of 0 counts as no
        // order.
        if (!prefs.getBooleanPref("AVALIACAO_PENDENTE_KEY") || orderId == 0) {
            // Any previous toast is cancelled first, so repeated taps replace the message instead
            // of queueing more toasts.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = Toast.makeText(getApplicationContext(), R.string.scr_menus_no_pending_review, Toast.LENGTH_SHORT);
            ToastHolder.toast.show();
            return;
        }
        // No loading dialog is shown here, unlike openDiscounts.
        MarketApi.INSTANCE.fetchAntifraudStatus(orderId, new MarketMenuAntifraudCallback(this));
    }

    private void showLoading() {
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
    }
}
