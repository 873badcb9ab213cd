/*
 * Coroutine body that turns the error response of a failed order creation into an onResult call.
 * It decodes the error body: an empty body keeps the fallback message, and otherwise the body's
 * "message" and its "problems" array, parsed as CartCheckingProblem items, are read. If this
 * succeeds, an OrderSuccessCallback with those values goes to c7.a.k; if anything throws, an
 * OrderErrorCallback with the exception goes there instead.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonExtensions;

@zd.e_2(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$createOrder$1$2$1", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class OrderResponseCoroutine extends zd.h_2 implements ee.p {
    // The error from the failed request; its response body is what gets parsed here.
    public final com.github.kittinunf.fuel.core.FuelError response;
    // Localized message of the error, captured by CreateOrderFailureHandler and used when the body
    // is empty.
    public final String fallbackMessage;
    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> onResult;
    // Response of the request, forwarded to the next step for its status code.
    public final com.github.kittinunf.fuel.core.Response responseInfo;

    @Override
    public Object d(Object receiver, Object continuation) {
        // Fresh instance bound to the continuation and run at once; the receiver is ignored.
        OrderResponseCoroutine coroutine = new OrderResponseCoroutine(this.response, this.fallbackMessage, this.onResult, this.responseInfo, (xd.d) continuation);
        ud.n_2 unit = ud.n_2.a;
        coroutine.g(unit);
        return unit;
    }

    public OrderResponseCoroutine(com.github.kittinunf.fuel.core.FuelError response, String fallbackMessage, kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> onResult, com.github.kittinunf.fuel.core.Response responseInfo, xd.d<? super OrderResponseCoroutine> continuation) {
        super(2, (xd.d) continuation);
        this.response = response;
        this.fallbackMessage = fallbackMessage;
        this.onResult = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) onResult;
        this.responseInfo = responseInfo;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new OrderResponseCoroutine(this.response, this.fallbackMessage, this.onResult, this.responseInfo, (xd.d) continuation);
    }

    @Override
    public final Object g(Object obj) {
        // Stops with the failure if obj carries one.
        kotlin.ResultKt.throwOnFailure(obj);
        String message = null;
        try {
            // The holder's p is set only when the body is non-empty; with an empty body it keeps
            // whatever value it was created with.
            fe.t_2<List<CartCheckingProblem>> problems = new fe.t_2<>();
            // Any exception from here up to the success hand-off, JSON errors included, is routed
            // to OrderErrorCallback.
            byte[] bytes = this.response.getResponse().getData();
            Charset charset = ne.a.a;
            // An empty error body falls back to the exception's message
            if ((new String(bytes, charset).length() == 0 ? 1 : 0) != 0) {
                message = this.fallbackMessage;
            } else {
                // The body must be a JSON object; an array or plain text throws JSONException and
                // takes the catch path.
                JSONObject json = new JSONObject(new String(bytes, charset));
                // If this gives null, OrderSuccessCallback later falls back to the error's own
                // localized message.
                String string = JsonExtensions.getStringOrNull(json, "message");
                // The problems come from the same body text, and the parsed list is stored in the
                // holder's p.
                JSONArray jsonArray = JsonExtensions.getJSONArrayOrNull(new JSONObject(new String(bytes, charset)), "problems");
                problems.p = CartCheckingProblem.Companion.parseList(jsonArray);
                message = string;
            }
            // message becomes OrderSuccessCallback's fallbackMessage. For an empty body it is the
            // captured error message; otherwise it is the body's "message" value, e.g.
            // {"message":"Out of stock","problems":[]} gives "Out of stock" and the list parsed
            // from the empty array.
            c7.a.k(oe.e0_2.p, qe.h_2.a, null, new OrderSuccessCallback(this.onResult, this.responseInfo, problems, message, this.response, null), 2, null);
        } catch (Exception e) {
            // Failure path: the exception's message replaces the body's message, and no problems
            // are reported.
            c7.a.k(oe.e0_2.p, qe.h_2.a, null, new OrderErrorCallback(this.onResult, this.responseInfo, e, null), 2, null);
        }
        return ud.n_2.a;
    }
}
