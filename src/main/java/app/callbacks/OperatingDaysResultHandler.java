/*
 * A Fuel (request, response, result) handler for the operating-days call. invoke narrows the
 * result's wildcard type and forwards it to invoke2. invoke2 checks its arguments and splits the
 * Result between a parser for success and an error handler, which both report to the same
 * three-argument callback.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.OperatingDay;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dispatches the operating-days list to a three-argument callback: the list and two Strings.
 */
public final class OperatingDaysResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends OperatingDay>, ? extends Exception>, Unit> {
    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    public OperatingDaysResultHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> function3) {
        super(3);
        // The double cast drops the callback's wildcards, so both handlers can take the same
        // reference.
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) function3;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends OperatingDay>, ? extends Exception> result) {
        // The cast is unchecked. Because generics are erased, it changes only the static type and
        // no list element is converted.
        invoke2(request, response, (Result<? extends List<OperatingDay>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<OperatingDay>, Exception> result) {
        // A null request, response or result throws here, before either handler runs.
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only one of these two handlers acts, depending on whether the Result succeeded.
        RequestHelper.onSuccess(result, new OperatingDaysParser(this.callback));
        RequestHelper.onError(result, new OperatingDaysErrorHandler2(this.callback));
    }
}
