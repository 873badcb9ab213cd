/*
 * On failure, calls the callback with an empty string and false and ignores the error value, so
 * the caller learns only that the request did not succeed.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SimpleResultErrorHandler extends Lambda implements Function1 {
    public final Function2<String, Boolean, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        $callback.invoke("", Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public SimpleResultErrorHandler(Function2<? super String, ? super Boolean, Unit> callback) {
        super(1);
        this.$callback = (Function2) callback;
    }
}
