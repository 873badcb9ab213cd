/*
 * Parses the "items" array of a successful CRM offer response into OfferCRMPropz objects and
 * passes the list with a null error.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import com.github.kittinunf.fuel.json.FuelJson;

public final class OfferCRMListParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    public OfferCRMListParser(Function2<? super List<OfferCRMPropz>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson it) {
        JSONArray jsonArray = JsonArrayUtil.getJsonArray(it, "it", "items");
        OfferCRMPropz.Companion companion = OfferCRMPropz.Companion;
        // Throws if getJsonArray returned null, before parseList runs.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "itemsJson");
        try {
            this.$callback.invoke(companion.parseList(jsonArray), null);
        } catch (org.json.JSONException e) {
            // The checked JSONException is wrapped in a RuntimeException, so callers see it as the
            // cause, not directly as with the sneakyThrow parsers; a JSONException thrown by the
            // callback is wrapped the same way.
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
