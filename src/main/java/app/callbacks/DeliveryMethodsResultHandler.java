/*
 * Parses a JSON array response into a list of DeliveryMethod with a Gson instance from
 * GsonFactory. It then calls the two-argument callback with that list and a null second argument.
 */
package app.callbacks;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.DeliveryMethodListType;

import java.util.List;

import org.json.JSONArray;

import app.callbacks2.GsonFactory;
import app.util.JsonParsing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodsResultHandler extends Lambda<Unit> implements Function1<com.github.kittinunf.fuel.json.FuelJson, Unit> {
    public final Function2<List<DeliveryMethod>, String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.json.FuelJson response) {
        Intrinsics.checkNotNullParameter(response, "it");
        DeliveryMethod.Companion companion = DeliveryMethod.Companion;
        // The body must be a top-level JSON array; array() reads it as such rather than as an
        // object.
        JSONArray json = response.array();
        Intrinsics.checkNotNullParameter(json, "json");
        // The type token from DeliveryMethodListType gives Gson the generic list element type,
        // which a plain class literal could not carry.
        Object fromJson = JsonParsing.fromJson(json, GsonFactory.createGson(), new DeliveryMethodListType().getType(),
                "gson.fromJson(json.toString(), type)");
        // The raw cast trusts JsonParsing to return a List, and null in the string slot means no
        // error on this path.
        this.function.invoke((List) fromJson, null);
        return Unit.INSTANCE;
    }

    /**
     * super(1) matches the single FuelJson argument of invoke.
     */
    public DeliveryMethodsResultHandler(Function2<? super List<DeliveryMethod>, ? super String, Unit> function2) {
        super(1);
        this.function = (Function2<List<DeliveryMethod>, String, Unit>) function2;
    }
}
