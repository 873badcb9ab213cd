/*
 * Parses the body of a failed add-items response into an error message and a list of cart
 * problems, then hands the outcome to a notifier. The FuelError body is decoded as text. An empty
 * body keeps the caller's message and records no problems; otherwise the JSON 'message' and
 * 'problems' fields are read. Parsed values go to AddItemsToOrderSuccessNotifier. An exception
 * raised while parsing goes to AddItemsToOrderErrorNotifier instead.
 */
package app.callbacks;

import app.util.JsonExtensions;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

@zd.e_2(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$addItensToOrder$1$2$1", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class AddItemsToOrderHandler extends zd.h_2 implements ee.p {

    // Error whose attached response body is parsed; it is also passed on so its localized message
    // can replace a missing parsed message.
    public final com.github.kittinunf.fuel.core.FuelError response;

    // Message supplied by the caller, used only when the error body is empty.
    public final String message;

    public final ee.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ud.n_2> callback;

    public final com.github.kittinunf.fuel.core.Response request;

    public AddItemsToOrderHandler(com.github.kittinunf.fuel.core.FuelError apiError, String str, ee.r_2<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, ud.n_2> function4, com.github.kittinunf.fuel.core.Response request, xd.d<? super AddItemsToOrderHandler> continuation) {
        super(2, (xd.d) continuation);
        this.response = apiError;
        this.message = str;
        this.callback = (ee.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ud.n_2>) (ee.r_2) function4;
        this.request = request;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new AddItemsToOrderHandler(this.response, this.message, this.callback, this.request, (xd.d) continuation);
    }

    @Override
    public Object d(Object obj, Object obj2) {
        oe.q_2 coroutineScope = (oe.q_2) obj;
        xd.d continuation = (xd.d) obj2;
        AddItemsToOrderHandler handler = new AddItemsToOrderHandler(this.response, this.message, this.callback, this.request, continuation);
        ud.n_2 unit = ud.n_2.a;
        handler.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Holder for the parsed problems; its p field is left as constructed when the body is
            // empty.
            fe.t_2<List<CartCheckingProblem>> objectRef = new fe.t_2<>();
            byte[] bytes = this.response.getResponse().getData();
            Charset charset;
            String str;
            // An empty error body falls back to the given message
            if (new String(bytes, charset = ne.a.a).length() == 0) {
                str = this.message;
            } else {
                // If this yields null because the body has no usable 'message', the success
                // notifier falls back to the FuelError's localized message.
                str = JsonExtensions.getStringOrNull(new JSONObject(new String(bytes, charset)), "message");
                // The body is decoded and parsed a second time here, so a body that is not a JSON
                // object has already thrown on the message read above.
                objectRef.p = CartCheckingProblem.Companion.parseList(JsonExtensions.getJSONArrayOrNull(new JSONObject(new String(bytes, charset)), "problems"));
            }
            // Passes the callback, response, problems holder, chosen message and error to
            // AddItemsToOrderSuccessNotifier through c7.a.k.
            c7.a.k(oe.e0_2.p, qe.h_2.a, 0, new AddItemsToOrderSuccessNotifier(this.callback, this.request, objectRef, str, this.response, null), 2, null);
        } catch (Exception e) {
            // Any exception from decoding or parsing, such as malformed JSON, is reported with the
            // response status instead of the parsed values.
            c7.a.k(oe.e0_2.p, qe.h_2.a, 0, new AddItemsToOrderErrorNotifier(this.callback, this.request, e, null), 2, null);
        }
        return ud.n_2.a;
    }
}
