/*
 * Handles the markets loaded for the brand info screen. On success it replaces the activity's
 * markets list with the new entries, builds a spinner adapter of their names in the same order,
 * and installs a BrandSelectListener. As a result, spinner position n matches entry n of
 * activity.markets. On an error, or when the list is null, it shows a long toast with a fixed
 * prefix followed by the error text.
 */
package app.callbacks2;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;

import caltanor.fgl.com.saovicente.databinding.BrandInfoActivityBinding;
import app.callbacks.ToastHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import caltanor.fgl.com.saovicente.R;

public final class MarketsLoadedCallback extends fe.j_2 implements ee.p {
    public final BrandInfoActivity activity;

    @Override
    public Object d(Object o, Object o1) {
        List simplifiedMarkets = (List) o;
        String error = (String) o1;
        if (error == null && simplifiedMarkets != null) {
            // Clearing before addAll keeps a repeated load from appending duplicates to the
            // activity's markets list.
            this.activity.markets.clear();
            this.activity.markets.addAll(simplifiedMarkets);
            BrandInfoActivity brandInfoActivity = this.activity;
            // The names are read back from activity.markets, not from the incoming list, so every
            // adapter position lines up with the list that the selection listener works against.
            ArrayList arrayList = new ArrayList(vd.e_2.F(brandInfoActivity.markets, 10));
            Iterator it = brandInfoActivity.markets.iterator();
            while (it.hasNext()) {
                arrayList.add(((SimplifiedMarket) it.next()).getName());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(brandInfoActivity, R.layout.spaced_spinner_item, arrayList);
            BrandInfoActivityBinding binding = brandInfoActivity.binding;
            if (binding != null) {
                binding.marketSpinner.setAdapter(arrayAdapter);
                BrandInfoActivityBinding binding2 = brandInfoActivity.binding;
                if (binding2 != null) {
                    binding2.marketSpinner.setOnItemSelectedListener(new BrandSelectListener(brandInfoActivity));
                } else {
                    b8.e_2.o("binding");
                    throw null;
                }
            } else {
                b8.e_2.o("binding");
                throw null;
            }
        } else {
            BrandInfoActivity brandInfoActivity = this.activity;
            // A null list with a null error also lands here, so this path covers missing data as
            // well as reported failures.
            String message = b8.e_2.m("Erro ao carregar os mercados. ", error);
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(brandInfoActivity, message, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return ud.n_2.a;
    }

    public MarketsLoadedCallback(BrandInfoActivity brandInfoActivity) {
        super(2);
        this.activity = brandInfoActivity;
    }
}
