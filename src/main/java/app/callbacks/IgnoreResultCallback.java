/*
 * Accepts a finished request and drops its outcome, for calls such as MarketApi.postOrderLog where
 * the caller passes no callback.
 */
package app.callbacks;

import app.callbacks2.ParameterChecks;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultCallback extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Unit, ? extends Exception>, Unit> {
    /**
     * One shared instance; the class holds no state, so every caller can reuse it.
     */
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    public IgnoreResultCallback() {
        super(3);
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends Unit, ? extends Exception> result) {
        invoke2(request, response, (Result<Unit, ? extends Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<Unit, ? extends Exception> result) {
        // Only the non-null checks run and nothing reads the result, so success and failure look
        // the same to the caller.
        ParameterChecks.requireAllNonNull(request, "$noName_0", response, "$noName_1", result, "$noName_2");
    }
}
