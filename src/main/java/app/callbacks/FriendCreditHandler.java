/*
 * Passes the friend campaign credit reply from MarketApi.requestFriendCredit to a callback taking
 * a FriendCampaignInfo and a String; invoke narrows the result, and invoke2 sends it through
 * RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.FriendCampaignInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendCreditHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends FriendCampaignInfo, ? extends Exception>, Unit> {
    /**
     * Shared by FriendCampaignParser on success and FriendCampaignInfoErrorHandler on error.
     */
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCreditHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> function2) {
        // Arity 3: request, response and result.
        super(3);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends FriendCampaignInfo, ? extends Exception> result) {
        // Casts the wildcard Result to the exact type that invoke2 takes.
        invoke2(request, response, (Result<FriendCampaignInfo, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<FriendCampaignInfo, Exception> result) {
        // The three checks throw on null, so neither wrapper is built for a missing argument.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new FriendCampaignParser(this.callback));
        RequestHelper.onError(result, new FriendCampaignInfoErrorHandler(this.callback));
    }
}
