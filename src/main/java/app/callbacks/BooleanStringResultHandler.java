/*
 * Serves as a three-argument request handler for a callback that takes two booleans and a string.
 * invoke checks that request, response and result are non-null, then passes the result to i.b.j
 * with an AppVersionCheckHandler and to i.b.e with a BooleanFailureHandler, both wrapping the same
 * callback; request and response are otherwise unused.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanStringResultHandler extends Lambda implements Function3 {

    public final Function3<Boolean, Boolean, String, Unit> callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) o;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) o1;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) o2;
        // Each check throws if its argument is null, before any handler is built.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");

        i.b.j(result, new AppVersionCheckHandler(callback));
        i.b.e(result, new BooleanFailureHandler(callback));
        return Unit.INSTANCE;
    }

    public BooleanStringResultHandler(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function3<Boolean, Boolean, String, Unit>) callback;
    }
}
