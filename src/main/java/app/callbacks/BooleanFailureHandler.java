/*
 * Reports a failed request to a three-argument Boolean callback as false, false and the error's
 * localized message, which may be null.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class BooleanFailureHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<Boolean, Boolean, String, Unit> $callback;

    public BooleanFailureHandler(Function3<? super Boolean, ? super Boolean, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<Boolean, Boolean, String, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // AppVersionCheckHandler uses the same false, false shape when "app_version" is absent,
        // but here the message comes from the error.
        this.$callback.invoke(false, false, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
