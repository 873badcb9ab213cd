/*
 * Failure handler for a market-list request. It passes null as the list and the error's localized
 * message as the second argument. Unlike EmptyMixesErrorCallback, the list here is null rather
 * than empty, so the callback must check for null.
 */
package app.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class MarketsErrorCallback extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public MarketsErrorCallback(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError networkError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(networkError, "it");
        this.callback.invoke(null, networkError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
