/*
 * Delivers the payment types of a market from MarketApi.fetchPaymentTypes to a callback taking a
 * list of PaymentType and a String; invoke narrows the generic result, and invoke2 passes it to
 * RequestHelper's success path with PaymentTypesResponseHandler and its error path with
 * PaymentTypesErrorHandler.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.PaymentType;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends PaymentType>, ? extends Exception>, Unit> {
    /**
     * The single callback that both wrappers forward to.
     */
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesHandler(Function2<? super List<PaymentType>, ? super String, Unit> function2) {
        // Arity 3, for request, response and result.
        super(3);
        // The raw Function2 cast lets the bounded argument be stored with exact type arguments.
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends PaymentType>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<PaymentType>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<PaymentType>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Checks throw on null, before any routing.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new PaymentTypesResponseHandler(this.callback));
        RequestHelper.onError(result, new PaymentTypesErrorHandler(this.callback));
    }
}
