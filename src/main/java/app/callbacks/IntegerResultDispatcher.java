/*
 * Routes a request completion to a callback that takes an Integer and an error string. The
 * request, response and result are null-checked, then the result goes to i.b.j paired with a
 * ChatIdParser and to i.b.e paired with an ErrorCodeHandler, each wrapping the same callback.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntegerResultDispatcher extends Lambda implements Function3 {

    /**
     * The callback is stored as given, with its wildcard bounds narrowed by an unchecked cast in
     * the constructor.
     */
    public final Function2<Integer, String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestInfo;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) context;
        com.github.kittinunf.result.Result requestResult = (com.github.kittinunf.result.Result) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        i.b.j(requestResult, new ChatIdParser(callback));
        i.b.e(requestResult, new ErrorCodeHandler(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public IntegerResultDispatcher(Function2<? super Integer, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }
}
