/*
 * Failure handler for a mixes request. It reports the error's localized message to the callback
 * together with EmptyList.INSTANCE, so the list argument on this path is empty rather than null.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class EmptyMixesErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public EmptyMixesErrorCallback(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError networkError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(networkError, "it");
        // The message comes from getLocalizedMessage and can be null when the error carries no
        // message.
        this.callback.invoke(EmptyList.INSTANCE, networkError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
