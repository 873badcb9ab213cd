/*
 * Sends an invitation to share a product list with a phone number. It shows the shared
 * non-cancelable progress dialog and takes the id of the list the activity received. It then posts
 * a JSON body with that id and the phone number to the lists invite endpoint through an authorized
 * request, routing the string response to a callback bound to the activity.
 */
package app.callbacks2;

import android.app.Activity;

import app.callbacks.StringListener;
import app.callbacks.MarketApi;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.http.HttpMethod;
import app.util.DateUtils;
import app.network.RequestExecutor;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ProductListInviteRequest extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;
    public final String invitedPhoneNumber;
    
    @Override
    public Object invoke() {
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        (DialogHolder.dialog = new AppDialog(context, null, 2)).setCancelable(false);
        // The dialog is stored in DialogHolder, where other handlers here dismiss it, and is shown
        // only while the activity is not finishing.
        if (!context.isFinishing()) {
            final android.app.Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        final MarketApi market = MarketApi.INSTANCE;
        ProductList receivedList = this.activity.receivedList;
        // receivedList must already be set on the activity; otherwise the uninitialized-property
        // exception is thrown before any request is sent.
        if (receivedList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receivedList");
            throw null;
        }
        int id = receivedList.getId();
        final String invitedPhoneNumber = this.invitedPhoneNumber;
        final InviteSentCallback callBack = new InviteSentCallback(this.activity);
        Intrinsics.checkNotNullParameter(invitedPhoneNumber, "invitedPhoneNumber");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final String url = Intrinsics.stringPlus(MarketApi.BASE_URL, "/caltanor_market_lists/invite");
        Pair[] parameters = new Pair[2];
        parameters[0] = new Pair<>("id", id);
        parameters[1] = new Pair<>("phone_number", invitedPhoneNumber);
        // Example: list 12 gives the body {"id":12,"phone_number":<the number>}.
        final String query = new JSONObject(MapsKt.mapOf(parameters)).toString();
        RequestExecutor.execute(DateUtils.authorizedRequest(url, HttpMethod.POST, query, null),
                new StringListener(callBack));
        return Unit.INSTANCE;
    }
    
    public ProductListInviteRequest(final ProductListDetailActivity p1, final String p2) {
        super(0);
        this.activity = p1;
        this.invitedPhoneNumber = p2;
    }
}
