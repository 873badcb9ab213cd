/*
 * Serves as a three-argument request handler for one string callback. After checking that request,
 * response and result are non-null, invoke hands the result to i.b.j with a NullStringAckHandler
 * and to i.b.e with an ErrorMessageCallback3, each wrapping the same callback, and returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandlerAlt extends Lambda implements Function3 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) o;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) o1;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) o2;
        // Each check throws if its argument is null, so no handler is created or called then.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");

        RequestHandlers: {
        }
        i.b.j(result, new NullStringAckHandler(callback));
        i.b.e(result, new ErrorMessageCallback3(callback));
        return Unit.INSTANCE;
    }

    public StringResultHandlerAlt(Function1<? super String, Unit> callback) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
    }
}
