/*
 * Success branch for the Zoombox registration request: it reads the body as a JSON object and
 * deserializes it into ZoomboxRegisterFormOptions with the parser built by JsonParser. In the
 * normal case the callback receives the options and a null message. If the parser overflows the
 * stack, the callback gets null options. If the body cannot be read as a JSON object, it gets null
 * options and the JSONException text.
 */
package app.callbacks;

import android.util.Log;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import java.util.Objects;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;
import parsing.JsonParser;

public final class ZoomboxRegisterParser extends Lambda implements Function1 {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> onZoomboxRegistered;

    public ZoomboxRegisterParser(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> onZoomboxRegistered) {
        super(1);
        this.onZoomboxRegistered = (Function2<ZoomboxRegisterFormOptions, String, Unit>) onZoomboxRegistered;
    }

    @Override
    public Object invoke(Object p0) {
        FuelJson response = (FuelJson)p0;
        Intrinsics.checkNotNullParameter(response, "it");
        // A JSONException from reading the body is passed to the callback as the error string.
        try {
            // Lets the compiler accept the JSONException catch below.
            if (false) {
                throw (JSONException) null;
            }
            // obj() throws JSONException when the body is not a JSON object, and that lands in the
            // outer catch.
            JSONObject object = response.obj();
            Function2<ZoomboxRegisterFormOptions, String, Unit> onZoomboxRegistered = this.onZoomboxRegistered;
            // This only asserts that the companion is present; the parse itself does not use it.
            Objects.requireNonNull(ZoomboxRegisterFormOptions.Companion);
            Intrinsics.checkNotNullParameter(object, "jsonObject");
            ZoomboxRegisterFormOptions formOptions;
            try {
                // Only StackOverflowError is caught here. It is logged under the ZoomboxRegister
                // tag, and the callback still runs, with null options and a null message.
                formOptions = new JsonParser().create().fromJson(object.toString(), ZoomboxRegisterFormOptions.class);
            }
            catch (StackOverflowError e) {
                Log.e("ZoomboxRegister", e.toString());
                formOptions = null;
            }
            onZoomboxRegistered.invoke(formOptions, null);
        }
        catch (JSONException e) {
            // Throwable.toString gives the exception class name followed by its message, so the
            // receiver sees text of the form "org.json.JSONException: …".
            this.onZoomboxRegistered.invoke(null, e.toString());
        }
        return Unit.INSTANCE;
    }
}
