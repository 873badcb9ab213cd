/*
 * Parses a successful operating-days response. The FuelJson argument is null-checked and read as a
 * JSON object, OperatingDay.Companion.parse converts its operating_times array, and the resulting
 * list is sent to the callback with a null error. Exceptions raised along the way are rethrown
 * unchanged through sneakyThrow rather than reported through the callback.
 */
package app.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperatingDaysHandler extends Lambda implements Function1 {

    public final Function2<List<OperatingDay>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        try {
            com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
            Intrinsics.checkNotNullParameter(response, "it");
            final JSONObject json = response.obj();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // A missing or non-array operating_times makes getJSONArray throw JSONException, so
            // the callback is never called for that response.
            final JSONArray jsonArray = json.getJSONArray("operating_times");
            Intrinsics.checkNotNullExpressionValue(jsonArray, "json.getJSONArray(\"operating_times\")");
            List<OperatingDay> operatingDays = companion.parse(jsonArray);
            callback.invoke(operatingDays, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public OperatingDaysHandler(Function2<? super List<OperatingDay>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) function2;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
