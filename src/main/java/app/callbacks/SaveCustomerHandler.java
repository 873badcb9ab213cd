/*
 * Routes the reply to MarketApi.saveCustomer to a callback taking a UserProfile and a String;
 * invoke narrows the result, and invoke2 passes it to RequestHelper's success path with
 * UserProfileParser and its error path with UserProfileFailureCallback.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveCustomerHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends UserProfile, ? extends Exception>, Unit> {
    /**
     * One callback serves both paths.
     */
    public final Function2<UserProfile, String, Unit> callback;

    public SaveCustomerHandler(Function2<? super UserProfile, ? super String, Unit> function2) {
        // Arity 3, for request, response and result.
        super(3);
        this.callback = (Function2<UserProfile, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends UserProfile, ? extends Exception> result) {
        // Casts the wildcard Result to the exact type that invoke2 takes.
        invoke2(request, response, (Result<UserProfile, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<UserProfile, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Each check throws on null before any routing.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new UserProfileParser(this.callback));
        RequestHelper.onError(result, new UserProfileFailureCallback(this.callback));
    }
}
