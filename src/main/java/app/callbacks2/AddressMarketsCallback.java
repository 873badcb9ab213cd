/*
 * Handles the result of loading pickup markets, given a market list and an error string. It first
 * dismisses the dialog shared through DialogHolder.dialog. It then either replaces the toast
 * shared through ToastHolder.toast with a long error message, or turns each market into an
 * id/name/address row and offers the rows in a cancelable choice dialog. A pick goes through
 * ChoiceDialogClickListener to a MarketSelectionHandler bound to the activity. An error wins over
 * the list, and with both null only the dismissal happens.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.widget.SimpleAdapter;
import android.widget.Toast;


import app.callbacks.ToastHolder;
import app.core.ChoiceDialogClickListener;
import app.dialogs.DialogHolder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;
import java.util.List;

public final class AddressMarketsCallback extends fe.j_2 implements ee.p {

    public final AddressActivity activity;

    @Override
    public Object d(Object o, Object o2) {
        List<? extends SimplifiedMarket> list = (List) o;
        String re2 = (String) o2;


        // Closes the shared dialog before any result is shown, so it never stays on top of the
        // toast or the market chooser.
        Dialog dialog2 = DialogHolder.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            Dialog dialog3 = DialogHolder.dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        }
        if (re2 != null) {
            Context applicationContext = this.activity.getApplicationContext();
            b8.e_2.f(applicationContext, "applicationContext");
            b8.e_2.g(applicationContext, "context");
            Toast toast = ToastHolder.toast;
            // Cancels the previous shared toast before making a new one, so repeated errors
            // replace each other instead of queueing; duration 1 is Toast.LENGTH_LONG.
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast2 = Toast.makeText(applicationContext, "Ocorreram erros ao carregar mercados para retirada em loja.", 1);
            ToastHolder.toast = toast2;
            if (toast2 != null) {
                toast2.show();
            }
        } else if (list != null) {
            AddressActivity addressActivity = this.activity;
            ArrayList arrayList = new ArrayList(vd.e_2.F(list, 10));
            // Rows are built in list order, so adapter position i matches list.get(i) when the
            // click listener resolves the chosen market from the same list.
            for (SimplifiedMarket next : list) {
                arrayList.add(vd.o_2.i(new ud.g_2[]{new ud.g_2("id",  next.getId()), new ud.g_2("name",  next.getName()), new ud.g_2("address", next.getAddress())}));
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(addressActivity, arrayList, caltanor.fgl.com.saovicente.R.layout.custom_hint_spinner_item_layout, new String[]{"name", "address"}, new int[]{caltanor.fgl.com.saovicente.R.id.title, caltanor.fgl.com.saovicente.R.id.subtitle});
            MarketSelectionHandler marketSelectionHandler = new MarketSelectionHandler(addressActivity);
            b8.e_2.g(list, "list");
            if (addressActivity != null && !addressActivity.isFinishing()) {
                androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(addressActivity, caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Selecione onde você deseja retirar o seu pedido:");
                ChoiceDialogClickListener choiceDialogClickListener = new ChoiceDialogClickListener(marketSelectionHandler, list, 0);
                builder.setAdapter(simpleAdapter, choiceDialogClickListener);
                builder.setCancelable(true);
                builder.k();
            }
        }
        return ud.n_2.a;
    }

    public AddressMarketsCallback(AddressActivity addressActivity) {
        super(2);
        this.activity = addressActivity;
    }
}
