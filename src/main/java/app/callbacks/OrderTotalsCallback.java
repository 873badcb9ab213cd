/*
 * Parses the 'order' object of a successful JSON response into OrderTotals. It passes the response
 * status code and those totals, with null problems and a null message, to the four-argument
 * callback. Any throwable from parsing or from the callback is rethrown unchanged through rethrow.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import org.json.JSONObject;

public final class OrderTotalsCallback extends fe.j_2 implements ee.l_2 {

    /**
     * Response whose status code is reported alongside the totals read from the body.
     */
    public final com.github.kittinunf.fuel.core.Response request;

    public final kotlin.jvm.functions.Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, kotlin.Unit> callback;

    public OrderTotalsCallback(kotlin.jvm.functions.Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> function4, com.github.kittinunf.fuel.core.Response request) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) function4;
        this.request = request;
    }

    @Override
    public Object g(Object obj) {
        try {
            com.github.kittinunf.fuel.json.FuelJson json = (com.github.kittinunf.fuel.json.FuelJson) obj;
            b8.e_2.g(json, "it");
            // Throws when the body has no 'order' object, so the callback is never reached with
            // partial totals.
            JSONObject jSONObject = json.obj().getJSONObject("order");
            b8.e_2.f(jSONObject, "responseOrderJson");
            OrderTotals fromJson = OrderTotals.Companion.fromJson(jSONObject);
            this.callback.invoke(this.request.getStatusCode(), fromJson, null, null);
            return ud.n_2.a;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only lets the method end without a return
            // value under Java's flow rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
