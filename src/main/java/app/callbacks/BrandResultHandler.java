/*
 * Routes the result of a brand request to a callback taking a Brand and a String: invoke narrows
 * the generic Result, and invoke2 passes it to RequestHelper's success path with BrandSetupHandler
 * and to its error path with BrandFailureHandler.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.brand.Brand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Brand, ? extends Exception>, Unit> {
    /**
     * Both wrappers hold this one callback, so the caller hears about success and failure through
     * the same function.
     */
    public final Function2<Brand, String, Unit> callback;

    public BrandResultHandler(Function2<? super Brand, ? super String, Unit> function2) {
        // Declares arity 3, matching the request, response and result that invoke takes.
        super(3);
        this.callback = (Function2<Brand, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends Brand, ? extends Exception> result) {
        invoke2(request, response, (Result<Brand, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<Brand, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new BrandSetupHandler(this.callback));
        RequestHelper.onError(result, new BrandFailureHandler(this.callback));
    }
}
