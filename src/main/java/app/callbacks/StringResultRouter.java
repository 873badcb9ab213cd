/*
 * Routes a request completion in the same shape as StringResultFallbackRouter but with different
 * handlers. After the request, response and result pass null checks, the result goes to i.b.j with
 * an EmptySuccessStringHandler and to i.b.e with an ExceptionMessageHandler, each wrapping the one
 * string callback.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringResultRouter extends Lambda implements Function3 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        // The request and response are only null-checked and are otherwise unused.
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestInfo;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) context;
        com.github.kittinunf.result.Result requestResult = (com.github.kittinunf.result.Result) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        i.b.j(requestResult, new EmptySuccessStringHandler(callback));
        i.b.e(requestResult, new ExceptionMessageHandler(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public StringResultRouter(Function1<? super String, Unit> function1) {
        super(3);
        this.callback = (Function1<String, Unit>) function1;
    }
}
