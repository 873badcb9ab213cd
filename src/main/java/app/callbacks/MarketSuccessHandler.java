/*
 * Adapts a one-argument success lambda to a two-argument (market, error) callback. The receiver
 * can tell success by the null error.
 */
package app.callbacks;

import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a loaded market to the callback with a null error message.
 */
public final class MarketSuccessHandler extends Lambda implements Function1 {

    public final Function2<Market, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        Market market = (Market) o;
        // The market must not be null; a null argument throws before the callback runs.
        Intrinsics.checkNotNullParameter(market, "it");
        // The null second argument is what marks success for the callback.
        this.callback.invoke(market, null);
        return Unit.INSTANCE;
    }

    public MarketSuccessHandler(Function2<? super Market, ? super String, Unit> callback) {
        // Arity 1 matches Function1.
        super(1);
        this.callback = (Function2<Market, String, Unit>) callback;
    }
}
