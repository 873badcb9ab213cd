/*
 * Ignores whatever value it receives and calls the string callback with null, so the received
 * value never reaches that callback.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NullStringForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }

    public NullStringForwarder(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1) callback;
    }
}
