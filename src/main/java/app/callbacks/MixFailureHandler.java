/*
 * Reports a failed mix request as an empty list plus the error's localized message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class MixFailureHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixFailureHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is empty rather than null, so the callback can iterate it without a null check;
        // only the message tells failure apart from an empty success.
        this.$callback.invoke(CollectionsKt.emptyList(), it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
