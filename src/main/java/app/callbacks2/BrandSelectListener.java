/*
 * Reacts to a market chosen in BrandInfoActivity's spinner. It shows a loading dialog that cannot
 * be cancelled, then fetches that market with MarketApi and hands the response to a MarketBinder
 * for the same activity.
 */
package app.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;

import app.callbacks.MarketApi;
import app.dialogs.DialogHolder;
import app.delivery.AppDialog;

public final class BrandSelectListener implements AdapterView.OnItemSelectedListener {
    public final BrandInfoActivity activity;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public BrandSelectListener(BrandInfoActivity brandInfoActivity) {
        this.activity = brandInfoActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BrandInfoActivity brandInfoActivity = this.activity;
        // Position i indexes the activity's markets list directly, so the list must be in the same
        // order as the spinner's items.
        SimplifiedMarket simplifiedMarket = brandInfoActivity.markets.get(i);
        (DialogHolder.dialog = new AppDialog(brandInfoActivity, null, 2)).setCancelable(false);
        boolean finishing = brandInfoActivity.isFinishing();
        // The dialog is not shown on a finishing activity, but the fetch below still starts.
        if (!finishing) {
            android.app.Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        MarketApi.INSTANCE.fetchMarket(simplifiedMarket.getId(), new MarketBinder(brandInfoActivity));
    }
}
