/*
 * Routes a finished request by its Result: on success to JsonStringHandler and on failure to
 * SimpleResultErrorHandler, with both sharing the string-and-flag callback.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import request.RequestHelper;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class SimpleResultListener extends Lambda implements Function3 {
    public final Function2<String, Boolean, Unit> $callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The first two arguments are ignored.
        Result result = (Result) o2;
        RequestHelper.onSuccess(result, new JsonStringHandler(this.$callback));
        RequestHelper.onFailure(result, new SimpleResultErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }

    public SimpleResultListener(Function2<? super String, ? super Boolean, Unit> callback) {
        super(3);
        this.$callback = (Function2) callback;
    }
}
