/*
 * Forwards the localized message of a request error to a string callback, if one was given.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageForwarder2 extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        Exception requestException = (com.github.kittinunf.fuel.core.FuelError) o;
        Intrinsics.checkNotNullParameter(requestException, "it");

        // The callback is optional.
        Function1<String, Unit> callback = this.callback;
        // With a null callback the error is still null-checked but then dropped, and invoke
        // returns Unit without reporting anything.
        if (callback != null) {
            callback.invoke(requestException.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    public ErrorMessageForwarder2(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
