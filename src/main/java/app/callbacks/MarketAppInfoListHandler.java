/*
 * Parses a successful market-app-info response. JsonArrayUtil.getJsonArray extracts the app_infos
 * array from the FuelJson argument, MarketAppInfo.Companion.parseList converts it, and the
 * resulting list reaches the callback with a null error string.
 */
package app.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MarketAppInfoListHandler extends Lambda implements Function1 {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
		JSONArray jsonArray = app.callbacks.JsonArrayUtil.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) value, "it", "app_infos");
		List<MarketAppInfo> list = MarketAppInfo.Companion.parseList(jsonArray);
		// The null second argument is what tells the callback this call succeeded.
		callback.invoke(list, null);
		return Unit.INSTANCE;
	}

    public MarketAppInfoListHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) function2;
    }
}
