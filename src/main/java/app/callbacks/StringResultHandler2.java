/*
 * Serves as a three-argument request handler for a single string callback. invoke checks that
 * request, response and result are non-null, then passes the result to i.b.j with a
 * NullStringSuccessHandler and to i.b.e with an ErrorMessageHandler2, both wrapping the same
 * callback; request and response are otherwise unused.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandler2 extends Lambda implements Function3 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) o;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) o1;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) o2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");

        i.b.j(result, new NullStringSuccessHandler(callback));
        i.b.e(result, new ErrorMessageHandler2(callback));
        return Unit.INSTANCE;
    }

    public StringResultHandler2(Function1<? super String, Unit> callback) {
        super(3);
        // The cast widens the generic bounds; the stored callback is the one given.
        this.callback = (Function1<String, Unit>) callback;
    }
}
