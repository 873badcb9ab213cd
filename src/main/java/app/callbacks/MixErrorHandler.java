/*
 * Reports a failed mix request with an empty list instead of null, together with the FuelError's
 * localized message, so the callback can iterate the list without a null check.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MixErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        FuelError error = (FuelError) o;
        this.$callback.invoke(EmptyList.INSTANCE, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public MixErrorHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2) callback;
    }
}
