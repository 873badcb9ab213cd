/*
 * Reports a failed string-list request by calling the callback with Kotlin's shared read-only
 * EmptyList and the FuelError's localized message. Callers therefore never get a null list from
 * this path and can iterate it without a check.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StringListErrorCallback extends Lambda implements Function1 {
    public final Function2<List<String>, String, Unit> callback;

    public StringListErrorCallback(Function2<? super List<String>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object error) {
        invoke((FuelError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError error) {
        this.callback.invoke(EmptyList.INSTANCE, error.getLocalizedMessage());
    }
}
