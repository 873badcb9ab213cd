/*
 * Extracts the promotion object from every item of a response and reports the parsed offers.
 * invoke gets the items array through JsonArrayUtil, copies each item's promotion object into a
 * new array in order, parses that with OfferCRMPropz.Companion.parseList and calls callback with
 * the list and a null message; any exception leaves through rethrow and the callback is not
 * called.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class OfferCRMListParser2 extends Lambda implements Function1 {

    public final Function2<List<OfferCRMPropz>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        try {
            JSONArray jsonArray = JsonArrayUtil.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) o, "it", "items");

            // Collect the promotion object of each item.
            JSONArray promotions = new JSONArray();
            int length = jsonArray.length();
            // The guard skips the loop for an empty array, which then yields an empty promotions
            // array; an item without a promotion object makes getJSONObject throw and aborts the
            // whole list.
            if (length > 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    promotions.put(jsonArray.getJSONObject(i).getJSONObject("promotion"));
                    if (next >= length) {
                        break;
                    }
                    i = next;
                }
            }

            List<OfferCRMPropz> offers = OfferCRMPropz.Companion.parseList(promotions);
            callback.invoke(offers, null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public OfferCRMListParser2(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) callback;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
