package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure handler for String consumers: forwards only the error's localized message.
 */
public final class StringErrorHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringErrorHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object error) {
        invoke((FuelError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError error) {
        // The consumer receives the message as its only argument.
        this.callback.invoke(error.getLocalizedMessage());
    }
}
