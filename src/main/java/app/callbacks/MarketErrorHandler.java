/*
 * Reports a failed market request to a two-argument callback as a null market plus the error's
 * localized message.
 */
package app.callbacks;

import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketErrorHandler extends Lambda implements Function1 {

    public final Function2<Market, String, Unit> callback;

    public MarketErrorHandler(Function2<? super Market, ? super String, Unit> callback) {
        super(1);
        // Only widens the generic bounds of the given callback; no copy is made.
        this.callback = (Function2<Market, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object o) {
        Exception requestException = (com.github.kittinunf.fuel.core.FuelError) o;
        // Throws if the error is null, before the callback runs.
        Intrinsics.checkNotNullParameter(requestException, "it");
        this.callback.invoke(null, requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
