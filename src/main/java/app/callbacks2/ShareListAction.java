/*
 * Opens the system share sheet for a product list. It resolves the current market, restoring it
 * from stored JSON into CurrentSelection when it is not cached. It then formats the
 * list_share_text resource with the market name, the app name and the configured application id.
 * That text fills both the subject and the body of a plain-text SEND intent, which is wrapped in a
 * chooser with a fixed title.
 */
package app.callbacks2;

import android.content.Intent;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Market;

import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;

import caltanor.fgl.com.saovicente.R;

public final class ShareListAction extends fe.j_2 implements ee.a {
    public final ProductListDetailActivity activity;

    @Override
    public Object a() {
        String marketName;
        Market market = CurrentSelection.currentMarket;
        if (market == null) {
            // Restore the current market from its stored JSON and cache it
            try {
                PreferencesStore database = CoreApplication.getDatabase();
                // An empty stored value means no saved market. A parse error clears the cache. In
                // both cases marketName ends up null and is passed to the format as null.
                if (database.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                    market = null;
                } else {
                    String marketJson = database.getStringPref("CURRENT_MARKET_V7");
                    market = new za.l_2().a().c(marketJson, Market.class);
                    CurrentSelection.currentMarket = market;
                }
            } catch (Exception e) {
                CurrentSelection.currentMarket = null;
                market = null;
            }
        }
        if (market != null) {
            marketName = market.getName();
        } else {
            marketName = null;
        }
        // config is dereferenced for applicationId, so the core config must be loaded before this
        // action runs.
        CaltanorCoreConfig config = ConfigStore.Companion.getInstance().config;
        b8.e_2.e(config);
        String string = this.activity.getString(R.string.list_share_text, marketName, this.activity.getString(R.string.app_name), config.applicationId);
        b8.e_2.f(string, "getString(R.string.list_share_text,\n                    WhiteLabelHelper.Shared.currentMarket?.name,\n                    getString(R.string.app_name),\n                    WhiteLabelHelper.currentApplicationId)");
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.SUBJECT", string);
        sendIntent.putExtra("android.intent.extra.TEXT", string);
        ProductListDetailActivity productListDetailActivity = this.activity;
        // createChooser makes the app picker appear every time instead of using a remembered
        // default app.
        productListDetailActivity.startActivity(Intent.createChooser(sendIntent, "Compartilhe usando..."));
        return ud.n_2.a;
    }

    public ShareListAction(ProductListDetailActivity productListDetailActivity) {
        super(0);
        this.activity = productListDetailActivity;
    }
}
