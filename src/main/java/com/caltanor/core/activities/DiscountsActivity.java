/*
 * Shows the customer's discount coupons for the chosen market. It puts up a non-cancelable loading
 * dialog in the shared DialogHolder, then asks MarketApi for the coupons by market and the stored
 * CPF, and CouponListHandler takes the answer with this screen.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import app.callbacks.MarketApi;
import app.callbacks2.CouponListHandler;
import app.core.CurrentSelection;
import app.core2.ConfigStore;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.ui.adapter.CouponAdapterItem;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.DiscountsActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The discount coupons the customer can use in the chosen market; CouponListHandler fills the list
 * and CouponToggleHandler opens a coupon's details.
 */
public final class DiscountsActivity extends BaseActivity {
    public DiscountsActivityBinding binding;
    // The rows shown, each with its expanded flag.
    public final List<CouponAdapterItem> couponItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiscountsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.scr_menus_discounts_title);
        Market market = CurrentSelection.getCurrentMarket();
        // With no chosen market or no id, the market id from the app config is used instead, as a
        // string.
        String marketId = market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
        (DialogHolder.dialog = new AppDialog(this, null, 2)).setCancelable(false);
        // The dialog is stored even when the screen is closing, but only shown on a live one.
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        // Coupons are given per CPF; an empty one gets the coupons open to everyone.
        String cpf = UserProfile.Companion.loadFromStorage().getDocument();
        MarketApi.INSTANCE.fetchDiscountCoupons(marketId, cpf, new CouponListHandler(this));
    }
}
