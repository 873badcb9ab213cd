/*
 * Routes a request completion to an operating-days callback that takes a list and an error string.
 * After the request, response and result pass null checks, the result goes to i.b.j with an
 * OperatingDaysHandler and to i.b.e with an OperatingDaysErrorHandler, both wrapping the same
 * callback.
 */
package app.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OperatingDaysRouter extends Lambda implements Function3 {

    public final Function2<List<OperatingDay>, String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        // The request and response are only null-checked and are otherwise unused.
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestInfo;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) context;
        com.github.kittinunf.result.Result requestResult = (com.github.kittinunf.result.Result) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        i.b.j(requestResult, new OperatingDaysHandler(callback));
        i.b.e(requestResult, new OperatingDaysErrorHandler(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public OperatingDaysRouter(Function2<? super List<OperatingDay>, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) function2;
    }
}
