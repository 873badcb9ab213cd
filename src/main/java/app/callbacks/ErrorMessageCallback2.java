/*
 * Adapts a failed request to a string callback by passing on the FuelError's localized message,
 * which may be null when the error carries no message.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback2 extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        FuelError it = (FuelError) o;
        this.$callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public ErrorMessageCallback2(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1) callback;
    }
}
