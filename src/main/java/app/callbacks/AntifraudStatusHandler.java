/*
 * Turns the outcome of an order status request into a call on a three-argument callback: invoke
 * narrows the result's type, and invoke2 sends it through RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.enums.AntifraudStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends AntifraudStatus, ? extends Exception>, Unit> {
    /**
     * Gets the AntifraudStatus and two Strings; the success and error wrappers both hold this one
     * callback.
     */
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        // The 3 is the arity of the function this object stands for: request, response and result.
        super(3);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends AntifraudStatus, ? extends Exception> result) {
        invoke2(request, response, (Result<AntifraudStatus, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<AntifraudStatus, Exception> result) {
        // Each check throws when its argument is null, before either callback wrapper is built.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new AntifraudStatusParser(this.callback));
        RequestHelper.onError(result, new AntifraudFailureHandler(this.callback));
    }
}
