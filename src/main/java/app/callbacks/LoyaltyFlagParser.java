/*
 * Reads the top-level "loyalty" flag of a successful response through
 * JsonExtensions.getBooleanOrFalse and passes it to a Boolean callback.
 */
package app.callbacks;

import app.util.JsonExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.json.FuelJson;

public final class LoyaltyFlagParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<Boolean, Unit> $callback;

    public LoyaltyFlagParser(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is boxed with Boolean.valueOf because the generic Function1 takes an object, so
        // this path never hands the callback a null.
        this.$callback.invoke(Boolean.valueOf(JsonExtensions.getBooleanOrFalse(it.obj(), "loyalty")));
        return Unit.INSTANCE;
    }
}
