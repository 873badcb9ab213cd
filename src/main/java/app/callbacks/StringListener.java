/*
 * Routes a finished request by its Result: on success to NullStringCallback2 and on failure to
 * StringErrorHandler, which passes on the error's localized message. Both are given the same
 * string callback.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import request.RequestHelper;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class StringListener extends Lambda implements Function3 {
    public final Function1<String, Unit> $callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Result result = (Result) o2;
        RequestHelper.onSuccess(result, new NullStringCallback2(this.$callback));
        RequestHelper.onFailure(result, new StringErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }

    public StringListener(Function1<? super String, Unit> callback) {
        super(3);
        this.$callback = (Function1) callback;
    }
}
