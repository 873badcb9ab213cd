/*
 * Parses a successful payment-types response and passes the result on with a null message.
 */
package app.callbacks;

import app.callbacks2.GsonFactory;
import app.util.JsonParsing;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeListType;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

// Reads the payment_types array and converts it with Gson into a list of PaymentType.
public final class PaymentTypesResponseHandler extends Lambda implements Function1 {

    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesResponseHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object o) {
        // The array comes from JsonArrayUtil for the payment_types key; the target list type is
        // built from PaymentTypeListType, and the Gson instance comes from GsonFactory.createGson
        // on each call.
        JSONArray paymentTypesJson = JsonArrayUtil.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) o, "it", "payment_types");
        Type listType = new PaymentTypeListType().getType();
        List<PaymentType> parsedTypes = (List<PaymentType>) JsonParsing.fromJson(paymentTypesJson, GsonFactory.createGson(), listType, "gson.fromJson(json.toString(), listType)");
        // The null second argument marks success; the list is passed on as JsonParsing.fromJson
        // returns it.
        this.callback.invoke(parsedTypes, null);
        return Unit.INSTANCE;
    }
}
