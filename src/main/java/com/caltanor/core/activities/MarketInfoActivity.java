/*
 * In onCreate it resolves the market id (the current market, else the configured one), titles the
 * screen with the market's name and starts two requests with the current delivery method's id.
 * Operating days go to MarketInfoUpdateHandler and payment types to PaymentTypesCallback. No
 * loading dialog is shown.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks.MarketApi;
import app.callbacks2.MarketInfoUpdateHandler;
import app.callbacks2.PaymentTypesCallback;
import app.core.CurrentSelection;
import app.core2.ConfigStore;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.MarketInfoActivityBinding;

/**
 * The chosen market's opening hours and payment types, for the chosen delivery method when there
 * is one.
 */
public final class MarketInfoActivity extends BaseActivity {
    public MarketInfoActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MarketInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Market market = CurrentSelection.getCurrentMarket();
        String marketId = market != null && market.getId() != null
                ? market.getId() : String.valueOf(ConfigStore.Companion.getInstance().config.marketId);
        // A fixed title is used when there is no market or the market has no name.
        setTitle(market != null && market.getName() != null ? market.getName() : getString(R.string.scr_menus_market_info_title));
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // Boxed, so a missing delivery method reaches both requests as null instead of an id.
        Integer deliveryMethodId = deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null;
        binding.paymentTypesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both requests start together and can answer in either order; the two nulls are passed on
        // as they are.
        MarketApi.INSTANCE.fetchOperatingDays(deliveryMethodId, null, null, marketId, new MarketInfoUpdateHandler(this));
        MarketApi.INSTANCE.fetchPaymentTypes(deliveryMethodId, marketId, new PaymentTypesCallback(this));
    }
}
