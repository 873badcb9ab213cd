/*
 * Parses a successful mix-list response. The FuelJson argument is null-checked and read as a JSON
 * object, and its mixes array is turned into Mix objects by Mix.Companion.parseMixes, which go to
 * the callback with a null error. Any exception is rethrown unchanged through sneakyThrow, because
 * invoke cannot declare checked exceptions.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MixListHandler2 extends Lambda implements Function1 {

    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        try {
            com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
            Intrinsics.checkNotNullParameter(response, "it");
            final JSONObject responseJSON = response.obj();

            Mix.Companion companion = Mix.Companion;
            // getJSONArray throws JSONException when mixes is missing or is not an array, and that
            // exception leaves invoke instead of reaching the callback.
            List<Mix> mixes = companion.parseMixes(responseJSON.getJSONArray("mixes"));
            callback.invoke(mixes, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MixListHandler2(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) function2;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
