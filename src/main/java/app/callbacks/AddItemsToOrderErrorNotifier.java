/*
 * Reports a failure to parse an add-items error response. It hands the four-argument callback the
 * response status code, null totals, null problems and the caught exception's localized message.
 * AddItemsToOrderHandler builds it when parsing throws, and a and d rebuild it from the same three
 * captured values before g runs.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

@zd.e_2(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$addItensToOrder$1$2$1$2", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class AddItemsToOrderErrorNotifier extends zd.h_2 implements ee.p {

    public final ee.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ud.n_2> callback;

    public final com.github.kittinunf.fuel.core.Response request;

    public final Exception error;

    // Captures the callback, the response that supplies the status code, and the exception whose
    // message is reported.
    public AddItemsToOrderErrorNotifier(ee.r_2<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, ud.n_2> function4, com.github.kittinunf.fuel.core.Response request, Exception exc, xd.d<? super AddItemsToOrderErrorNotifier> continuation) {
        super(2, (xd.d) continuation);
        this.callback = (ee.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ud.n_2>) (ee.r_2) function4;
        this.request = request;
        this.error = exc;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new AddItemsToOrderErrorNotifier(this.callback, this.request, this.error, (xd.d) continuation);
    }

    @Override
    public Object d(Object obj, Object obj2) {
        oe.q_2 coroutineScope = (oe.q_2) obj;
        xd.d continuation = (xd.d) obj2;
        // d runs a fresh copy straight away by calling g on it, then returns ud.n_2.a.
        AddItemsToOrderErrorNotifier notifier = new AddItemsToOrderErrorNotifier(this.callback, this.request, this.error, continuation);
        ud.n_2 unit = ud.n_2.a;
        notifier.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        // Throws if the resumed result is a failure, before the callback is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        // Totals and problems are null because nothing could be parsed from the body.
        this.callback.h(new Integer(this.request.getStatusCode()), null, null, this.error.getLocalizedMessage());
        return ud.n_2.a;
    }
}
