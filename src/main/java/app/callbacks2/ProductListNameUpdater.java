/*
 * Renames a product list from the text a user entered. The input is trimmed, and null becomes an
 * empty name; the phone number comes from the stored TELEFONE1 preference after stripMask. It then
 * shows the shared non-cancelable progress dialog and sends an authorized PATCH carrying the phone
 * number and the new name. The response goes to a rename handler given the activity and the new
 * name.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;

import app.callbacks.StringResultRouter;
import app.callbacks.MarketApi;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.http.HttpMethod;
import app.util.DateUtils;
import app.network.RequestExecutor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ProductListNameUpdater extends Lambda implements Function1 {
    
    public final ProductListDetailActivity activity;
    
    @Override
    public Object invoke(final Object p1) {
        final String input = (String) p1;
        final ProductListDetailActivity activity = this.activity;
        String v;
        // Example: input "  Feira " becomes "Feira", and a null input becomes "" rather than
        // failing.
        if (input == null || (v = StringsKt.trim(input).toString()) == null) {
            v = "";
        }
        final String m = DateUtils.stripMask(activity.preferences.getStringPref("TELEFONE1"));
        Intrinsics.checkNotNullParameter(activity, "context");
        (DialogHolder.dialog = new AppDialog(activity, null, 2)).setCancelable(false);
        // The dialog is kept in DialogHolder and shown only if the activity is not finishing.
        if (!activity.isFinishing()) {
            final android.app.Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        final MarketApi market = MarketApi.INSTANCE;
        // receivedList must already be set, or the uninitialized-property exception is thrown
        // after the dialog is shown.
        final ProductList receivedList = activity.receivedList;
        if (receivedList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receivedList");
            throw null;
        }
        final int id = receivedList.getId();
        final ProductListRenameHandler callBack = new ProductListRenameHandler(activity, v);
        Intrinsics.checkNotNullParameter(m, "phoneNumber");
        Intrinsics.checkNotNullParameter(v, "newName");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The list id goes in the path, for example baseUrl + "/caltanor_market_lists/12", and
        // the request is sent as a PATCH.
        final String url = MarketApi.BASE_URL + "/caltanor_market_lists/" + id;
        // The JSON body has the keys phone_number and name; a list renamed to Feira sends name
        // "Feira".
        final String query = new JSONObject(MapsKt.mapOf(new Pair<>("phone_number", m), new Pair<>("name", v))).toString();
        RequestExecutor.execute(DateUtils.authorizedRequest(url, HttpMethod.PATCH, query, null),
                new StringResultRouter(callBack));
        return Unit.INSTANCE;
    }
    
    public ProductListNameUpdater(final ProductListDetailActivity p1) {
        super(1);
        this.activity = p1;
    }
}
