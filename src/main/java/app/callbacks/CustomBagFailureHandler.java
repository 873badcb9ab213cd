/*
 * Reports a failed custom-bag request to the callback as a null list plus the error's localized
 * message.
 */
package app.callbacks;

import com.caltanor.core.model.CustomBag;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class CustomBagFailureHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<CustomBag>, String, Unit> $callback;

    public CustomBagFailureHandler(Function2<? super List<CustomBag>, ? super String, Unit> function2) {
        super(1);
        // The cast through raw Function2 drops the wildcard bounds so the callback can be stored
        // with exact types; the cast is unchecked.
        this.$callback = (Function2<List<CustomBag>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
