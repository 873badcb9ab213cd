/*
 * Success handler that turns the response's root JSON object into a CustomerCRMZoombox through its
 * companion's fromJson. It passes the result to the callback with a null message. A JSONException
 * raised while reading or parsing surfaces as an UnexpectedError rather than as JSONException.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import org.json.JSONException;
import org.json.JSONObject;

import base.UnexpectedError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomerCrmParser extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public CustomerCrmParser(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson body = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(body, "it");
        try {
            // lets the checked JSONException be caught below
            if (false) {
                throw (JSONException) null;
            }
            JSONObject json = body.obj();
            this.callback.invoke(CustomerCRMZoombox.Companion.fromJson(json), null);
        } catch (JSONException e) {
            // The original JSONException is not attached, so callers only see UnexpectedError. If
            // fromJson throws, the callback is skipped. A JSONException thrown by the callback
            // itself is converted the same way.
            throw new UnexpectedError(null, 1);
        }
        return Unit.INSTANCE;
    }
}
