/*
 * Passes a FuelError's localized message, which may be null, on to a string callback.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StringErrorHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        FuelError error = (FuelError) o;
        $callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * Typed overload with the same effect as the bridge invoke above, for callers that already
     * hold a FuelError.
     */
    public final void invoke(FuelError error) {
        this.$callback.invoke(error.getLocalizedMessage());
    }

    public StringErrorHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1) callback;
    }
}
