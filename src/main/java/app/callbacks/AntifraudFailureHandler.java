/*
 * Turns a failed antifraud request into one call on the stored three-argument callback, with a
 * null status, a null second value and the error's localized message.
 */
package app.callbacks;

import com.caltanor.core.enums.AntifraudStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class AntifraudFailureHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<AntifraudStatus, String, String, Unit> $callback;

    public AntifraudFailureHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        // Passes arity 1 to Kotlin's Lambda base, matching the single FuelError parameter of
        // invoke.
        super(1);
        this.$callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getLocalizedMessage can return null, so the callback may receive three nulls.
        this.$callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
