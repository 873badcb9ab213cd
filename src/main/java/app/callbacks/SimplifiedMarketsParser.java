/*
 * Success branch for the markets request: it reads the body as a top-level JSON array, parses it
 * with SimplifiedMarket.Companion.parseMarkets and passes the resulting list to the wrapped
 * callback with a null message.
 */
package app.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimplifiedMarketsParser extends Lambda implements Function1 {
    public final Function2<List<SimplifiedMarket>, String, Unit> onMarketsParsed;

    public SimplifiedMarketsParser(Function2<? super List<SimplifiedMarket>, ? super String, Unit> onMarketsParsed) {
        super(1);
        this.onMarketsParsed = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) onMarketsParsed;
    }

    @Override
    public Object invoke(Object p0) {
        FuelJson response = (FuelJson)p0;
        Intrinsics.checkNotNullParameter(response, "it");
        // Any exception from array() or parseMarkets propagates out of invoke, and the callback is
        // then not called.
        List<SimplifiedMarket> markets = SimplifiedMarket.Companion.parseMarkets(response.array());
        this.onMarketsParsed.invoke(markets, null);
        return Unit.INSTANCE;
    }
}
