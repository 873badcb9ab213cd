/*
 * Delivers a parsed add-items error response to the caller's four-argument callback. The callback
 * receives the HTTP status code, null totals, the problems list read by AddItemsToOrderHandler,
 * and a message. The message is the one the handler parsed or supplied, or the FuelError's
 * localized message when that is null. a and d rebuild the notifier with the same captured values
 * before g runs it.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

@zd.e_2(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$addItensToOrder$1$2$1$1", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class AddItemsToOrderSuccessNotifier extends zd.h_2 implements ee.p {

    public final ee.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ud.n_2> callback;

    public final com.github.kittinunf.fuel.core.Response request;

    // Holder filled by AddItemsToOrderHandler; only its p field is read, and it carries nothing
    // parsed when the error body was empty.
    public final fe.t_2<List<CartCheckingProblem>> problems;

    public final String message;

    // Used only as the source of the fallback message.
    public final com.github.kittinunf.fuel.core.FuelError response;

    public AddItemsToOrderSuccessNotifier(ee.r_2<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, ud.n_2> function4, com.github.kittinunf.fuel.core.Response request, fe.t_2<List<CartCheckingProblem>> objectRef, String str, com.github.kittinunf.fuel.core.FuelError apiError, xd.d<? super AddItemsToOrderSuccessNotifier> continuation) {
        super(2, (xd.d) continuation);
        this.callback = (ee.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ud.n_2>) (ee.r_2) function4;
        this.request = request;
        this.problems = objectRef;
        this.message = str;
        this.response = apiError;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new AddItemsToOrderSuccessNotifier(this.callback, this.request, this.problems, this.message, this.response, (xd.d) continuation);
    }

    @Override
    public Object d(Object obj, Object obj2) {
        oe.q_2 coroutineScope = (oe.q_2) obj;
        xd.d continuation = (xd.d) obj2;
        AddItemsToOrderSuccessNotifier notifier = new AddItemsToOrderSuccessNotifier(this.callback, this.request, this.problems, this.message, this.response, continuation);
        ud.n_2 unit = ud.n_2.a;
        notifier.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        // Throws if the resumed result is a failure, before any callback work runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: status 422 with body {"message":"Out of stock","problems":[...]} gives (422,
        // null, parsed problems, "Out of stock"); a body without 'message' gives the FuelError's
        // localized message as the last argument.
        this.callback.h(new Integer(this.request.getStatusCode()), null, this.problems.p, this.message == null ? this.response.getLocalizedMessage() : this.message);
        return ud.n_2.a;
    }
}
