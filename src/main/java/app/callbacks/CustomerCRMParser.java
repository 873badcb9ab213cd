/*
 * Success handler that builds a CustomerCRMZoombox from the response's JSON object and passes it,
 * with a null error, to the callback. A JSONException from reading or mapping the body is turned
 * into ParseFailureException.
 */
package app.callbacks;

import base.ParseFailureException;
import kotlin.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCRMParser extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public CustomerCRMParser(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelJson jsonResult = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(jsonResult, "it");
        try {
            // the calls below declare no JSONException; this keeps the catch legal
            if (false) {
                throw (JSONException) null;
            }
            // The callback call is inside the try too, so a JSONException thrown by the callback
            // itself is also converted to ParseFailureException.
            JSONObject json = jsonResult.obj();
            this.callback.invoke(CustomerCRMZoombox.Companion.fromJson(json), null);
            return Unit.INSTANCE;
        } catch (JSONException unused) {
            // The caught exception is dropped, so ParseFailureException does not carry the JSON
            // error as its cause.
            throw new ParseFailureException(null, 1);
        }
    }
}
