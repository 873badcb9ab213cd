/*
 * Handles a markets response. The whole JSON object first updates the ClientAddresss singleton,
 * which is then saved, and the "markets" array is then mapped by Gson into a list of Market. That
 * list goes to the callback with a null message. Because the singleton is updated and saved before
 * parsing, those steps take effect even when the list comes out null.
 */
package app.callbacks;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketListType;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;
import app.util.JsonExtensions;

public final class MarketListHandler extends Lambda implements Function1 {
    public final Function2<List<Market>, String, Unit> callback;

    public MarketListHandler(Function2<? super List<Market>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Market>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object json) {
        invoke((FuelJson) json);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson json) {
        JSONObject object = json.obj();
        JSONArray array = JsonExtensions.getJSONArrayOrNull(object, "markets");
        ClientAddresss.Companion companion = ClientAddresss.Companion;
        // instantiateWithJson must come before save so that the saved state holds this response's
        // data.
        companion.getInstance().instantiateWithJson(object);
        companion.getInstance().save();
        Function2<List<Market>, String, Unit> function2 = this.callback;
        // If the array is null, String.valueOf gives the text "null", which Gson parses to a null
        // list, so the callback then receives null rather than an empty list.
        List<Market> list = new GsonBuilder().create().fromJson(String.valueOf(array), new MarketListType().getType());
        function2.invoke(list, null);
    }
}
