/*
 * Adapts a three-argument request completion into a two-argument customer callback. It checks that
 * the request, response and result are non-null, then passes the result to i.b.e with a
 * CustomerCRMErrorHandler and to i.b.j with a CustomerCRMParser, both wrapping the same callback.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CustomerZoomboxDispatcher extends Lambda implements Function3 {

    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestInfo;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) context;
        com.github.kittinunf.result.Result requestResult = (com.github.kittinunf.result.Result) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Here the error handler is attached before the parser, the reverse of the order used in
        // FlipbookListRouter and OperatingDaysRouter.
        i.b.e(requestResult, new CustomerCRMErrorHandler(callback));
        i.b.j(requestResult, new CustomerCRMParser(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public CustomerZoomboxDispatcher(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }
}
