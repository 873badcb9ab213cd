/*
 * Shows the signed-in customer's friend-campaign credit. onCreate inflates the view and calls
 * requireLogin. When a phone is confirmed, onPhoneNumberConfirmed shows a non-cancellable loading
 * dialog and asks MarketApi for the friend credit, with a FriendCampaignBinder that holds this
 * activity. A login that comes back without RESULT_OK closes the screen.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;

import app.callbacks.MarketApi;
import app.callbacks2.FriendCampaignBinder;
import app.core.CurrentSelection;
import app.core2.ConfigStore;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.FriendCampaignActivityBinding;

/**
 * Refer a friend: the customer's friend code, the campaign rules and the credit earned so far
 * (FriendCampaignBinder fills them). The code belongs to the phone, so the user signs in first.
 */
public final class FriendCampaignActivity extends BaseActivity {
    public FriendCampaignActivityBinding binding;
    /**
     * Never assigned in this class; like binding it is public, so code that holds the activity can
     * read and set it.
     */
    public FriendCampaignInfo campaignInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FriendCampaignActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.scr_menus_friend_campaign_title);
        requireLogin();
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        Market market = CurrentSelection.getCurrentMarket();
        // The current market's id comes first; with no market, or a market without an id, the
        // configured marketId is turned into a string, so the request always gets some id.
        String marketId = market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        // Showing a dialog on an activity that is finishing can fail with a window error, so the
        // dialog is shown only while the activity is still alive.
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        // No order is being made here, so no subtotal is sent.
        MarketApi.INSTANCE.requestFriendCredit(marketId, DateUtils.stripMask(phoneNumber), null, new FriendCampaignBinder(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a login there is no code to show.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode != RESULT_OK) {
            // A login that succeeds, or any other request code, leaves the screen open.
            finish();
        }
    }
}
