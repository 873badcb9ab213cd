/*
 * Success branch for the CRM customer request. It reads the payload object from the JSON body,
 * turns it back into text and deserializes that into an IzioCRMCustomer with the parser from
 * JsonParser.create. The customer is then passed to the wrapped callback. A missing payload key
 * makes getJSONObject throw JSONException, which is rethrown unchecked, so the callback is not
 * called.
 */
package app.callbacks;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import java.util.Objects;

import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parsing.JsonParser;

public final class CrmCustomerParser extends Lambda implements Function1 {
    public final Function1<IzioCRMCustomer, Unit> onCrmCustomer;

    public CrmCustomerParser(Function1<? super IzioCRMCustomer, Unit> onCrmCustomer) {
        super(1);
        this.onCrmCustomer = (Function1<IzioCRMCustomer, Unit>) onCrmCustomer;
    }

    @Override
    public Object invoke(Object p0) {
        try {
            FuelJson response = (FuelJson)p0;
            Intrinsics.checkNotNullParameter(response, "it");
            JSONObject payloadJson = response.obj().getJSONObject("payload");
            Function1<IzioCRMCustomer, Unit> onCrmCustomer = this.onCrmCustomer;
            IzioCRMCustomer.Companion customerCompanion = IzioCRMCustomer.Companion;
            Intrinsics.checkNotNullExpressionValue(payloadJson, "json");
            // This only asserts that the companion is present; the companion takes no part in the
            // parse.
            Objects.requireNonNull(customerCompanion);
            Intrinsics.checkNotNullParameter(payloadJson, "json");
            // The payload goes through toString because fromJson is given text here, not a
            // JSONObject.
            onCrmCustomer.invoke(new JsonParser().create().fromJson(payloadJson.toString(), IzioCRMCustomer.class));
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
