/*
 * Routes a request completion to a one-argument string callback. After the request, response and
 * result pass null checks, the result goes to i.b.j with an EmptySuccessStringHandlerAlt and to
 * i.b.e with an ErrorMessageHandler, both wrapping the same callback.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringResultFallbackRouter extends Lambda implements Function3 {

    public final Function1<String, Unit> callback;

    public StringResultFallbackRouter(Function1<? super String, Unit> function1) {
        super(3);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestInfo;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) context;
        com.github.kittinunf.result.Result requestResult = (com.github.kittinunf.result.Result) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        i.b.j(requestResult, new EmptySuccessStringHandlerAlt(callback));
        // The ErrorMessageHandler given here forwards a FuelError's localized message, which may
        // be null, to the callback.
        i.b.e(requestResult, new ErrorMessageHandler(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
