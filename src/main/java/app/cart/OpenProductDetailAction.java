/*
 * Callback taking a Boolean: when true, it opens the product detail screen for the captured
 * product. It passes the current market's id and the product's barcode as deeplink extras. The
 * market comes from CurrentSelection, or is loaded from the JSON under CURRENT_MARKET_V7 and
 * cached back there. A missing or unreadable market gives an empty id rather than an error.
 */
package app.cart;

import android.content.Context;
import android.content.Intent;

import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import com.caltanor.core.activities.BaseActivity;

import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenProductDetailAction extends Lambda implements Function1 {
    public final Context context;
    public final Product product;

    @Override
    public Object invoke(Object obj) {
        // A false result does nothing. A null argument fails when unboxed.
        if ((Boolean) obj) {
            Market market;
            if (CurrentSelection.currentMarket == null) {
                try {
                    PreferencesStore database = CoreApplication.getDatabase();
                    // An empty stored string leaves the market null without attempting to parse
                    // it.
                    boolean empty = database.getStringPref("CURRENT_MARKET_V7").length() == 0;
                    market = null;
                    if (!empty) {
                        String json = database.getStringPref("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(json, Market.class);
                        CurrentSelection.currentMarket = market;
                    }
                } catch (Exception e) {
                    // On a parse failure the cache is cleared, so the next call tries loading
                    // again.
                    CurrentSelection.currentMarket = null;
                    market = CurrentSelection.currentMarket;
                }
            } else {
                market = CurrentSelection.currentMarket;
            }

            String id;
            // Falls back to "" both when there is no market and when the market has no id.
            if (market == null || (id = market.getId()) == null) {
                id = "";
            }

            Intent intent = new Intent(this.context, ProductDetailActivity.class);
            intent.putExtra("deeplink_market_id", id);
            intent.putExtra("deeplink_barcode", this.product.getBarcode());
            intent.addFlags(335544320);
            intent.addFlags(32768);
            // The context must be a BaseActivity, otherwise this cast throws ClassCastException.
            BaseActivity activity = (BaseActivity) this.context;
            activity.startActivity(intent);
        }

        return Unit.INSTANCE;
    }

    public OpenProductDetailAction(Context context, Product product) {
        super(1);
        this.context = context;
        this.product = product;
    }
}
