/*
 * Reports a failed mix request by calling the callback with Kotlin's shared EmptyList and the
 * error's localized message. Unlike the handlers that pass null, this one gives callers a
 * non-null, read-only empty list on failure, so they can iterate it without a null check.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixListErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixListErrorCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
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
