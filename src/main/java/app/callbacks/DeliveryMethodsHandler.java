/*
 * Delivers the delivery methods listed by MarketApi.fetchDeliveryMethods to a callback taking a
 * list of DeliveryMethod and a String; invoke narrows the result's generic type, and invoke2
 * routes it through RequestHelper.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.DeliveryMethod;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodsHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends DeliveryMethod>, ? extends Exception>, Unit> {
    /**
     * DeliveryMethodsResultHandler and DeliveryMethodsErrorHandler both wrap this one callback.
     */
    public final Function2<List<DeliveryMethod>, String, Unit> callback;

    public DeliveryMethodsHandler(Function2<? super List<DeliveryMethod>, ? super String, Unit> function2) {
        super(3);
        // The extra raw Function2 cast is what lets the wildcard-bounded argument be stored with
        // exact type arguments.
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends DeliveryMethod>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<DeliveryMethod>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<DeliveryMethod>, Exception> result) {
        // These checks throw on null before any wrapper is created, so the callback is never
        // reached with a null result.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new DeliveryMethodsResultHandler(this.callback));
        RequestHelper.onError(result, new DeliveryMethodsErrorHandler(this.callback));
    }
}
