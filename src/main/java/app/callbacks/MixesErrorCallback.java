/*
 * Failure branch for the mixes request: it passes an empty list, not null, together with the
 * error's localized message to the wrapped callback.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> onMixesError;

    public MixesErrorCallback(Function2<? super List<Mix>, ? super String, Unit> onMixesError) {
        super(1);
        this.onMixesError = (Function2<List<Mix>, String, Unit>) (Function2) onMixesError;
    }

    @Override
    public Object invoke(Object p0) {
        FuelError requestError = (FuelError)p0;
        Intrinsics.checkNotNullParameter(requestError, "it");
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so the receiver can iterate
        // it but must not add to it.
        this.onMixesError.invoke((List) EmptyList.INSTANCE, requestError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
