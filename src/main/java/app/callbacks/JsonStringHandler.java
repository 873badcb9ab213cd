/*
 * Passes a JSON response body through as text. The FuelJson argument is null-checked and its
 * content is sent to the callback with true. If a JSONException is caught, its message is logged
 * under the JsonError tag and the callback gets an empty string and false.
 */
package app.callbacks;

import android.util.Log;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class JsonStringHandler extends Lambda implements Function1 {

    public final Function2<String, Boolean, Unit> callback;

    @Override
    public Object invoke(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            if (false) {
                throw (JSONException) null;
            }
            callback.invoke(response.getContent(), Boolean.TRUE);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message == null) {
                // Log.e is always given a non-null message, because a missing exception message is
                // replaced here.
                message = "";
            }
            Log.e("JsonError", message);
            callback.invoke("", false);
        }
        return Unit.INSTANCE;
    }

    public JsonStringHandler(Function2<? super String, ? super Boolean, Unit> function2) {
        super(1);
        this.callback = (Function2<String, Boolean, Unit>) function2;
    }
}
