/*
 * Bridges a three-argument request completion to a flipbook callback that takes a list and an
 * error string. After the request, response and result pass null checks, the result goes to i.b.j
 * with a FlipbookListParser and to i.b.e with a FlipbookErrorHandler2, both built around the same
 * callback.
 */
package app.callbacks;

import com.caltanor.core.model.Flipbook;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlipbookListRouter extends Lambda implements Function3 {

    public final Function2<List<Flipbook>, String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestInfo;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) context;
        com.github.kittinunf.result.Result requestResult = (com.github.kittinunf.result.Result) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Two new handler objects are created on every invocation, and they share only the
        // callback reference held in the field.
        i.b.j(requestResult, new FlipbookListParser(callback));
        i.b.e(requestResult, new FlipbookErrorHandler2(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public FlipbookListRouter(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<List<Flipbook>, String, Unit>) function2;
    }
}
