/*
 * Parses the "market_app_infos" array of a successful response into MarketAppInfo objects and
 * passes the list to the callback with a null error.
 */
package app.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import com.github.kittinunf.fuel.json.FuelJson;

public final class MarketAppInfoParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<MarketAppInfo>, String, Unit> $callback;

    public MarketAppInfoParser(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<MarketAppInfo>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson it) {
        // The parameter name "it" is passed to JsonArrayUtil.getJsonArray along with the response
        // and the array key.
        JSONArray jsonArray = JsonArrayUtil.getJsonArray(it, "it", "market_app_infos");
        MarketAppInfo.Companion companion = MarketAppInfo.Companion;
        this.$callback.invoke(companion.parseList(jsonArray), null);
        return Unit.INSTANCE;
    }
}
