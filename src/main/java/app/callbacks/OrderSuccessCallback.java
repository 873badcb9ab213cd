/*
 * Coroutine body that delivers a parsed order-creation error to onResult. It passes the status
 * code, two null slots, the problem list from the shared holder and a message. The message is the
 * one OrderResponseCoroutine chose, or the error's localized message if that was null. a and d
 * each create a fresh instance per continuation, and d runs it straight away.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

@zd.e_2(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$createOrder$1$2$1$1", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class OrderSuccessCallback extends zd.h_2 implements ee.p {
    // Message chosen by OrderResponseCoroutine: the body's "message" or, for an empty body, the
    // captured localized message; it may be null.
    public final String fallbackMessage;
    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> onResult;
    // Error of the failed request, used only for its message when fallbackMessage is null.
    public final com.github.kittinunf.fuel.core.FuelError response;
    public final com.github.kittinunf.fuel.core.Response responseInfo;
    // Holder shared with OrderResponseCoroutine; its p is read when the body runs, not when this
    // object is built.
    public final fe.t_2<List<CartCheckingProblem>> problems;

    @Override
    public Object d(Object receiver, Object continuation) {
        // New instance bound to the continuation and run at once; the receiver is ignored.
        OrderSuccessCallback callback = new OrderSuccessCallback(this.onResult, this.responseInfo, this.problems, this.fallbackMessage, this.response, (xd.d) continuation);
        ud.n_2 unit = ud.n_2.a;
        callback.g(unit);
        return unit;
    }

    public OrderSuccessCallback(kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> onResult, com.github.kittinunf.fuel.core.Response responseInfo, fe.t_2<List<CartCheckingProblem>> problems, String fallbackMessage, com.github.kittinunf.fuel.core.FuelError response, xd.d<? super OrderSuccessCallback> continuation) {
        super(2, (xd.d) continuation);
        this.onResult = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) onResult;
        this.responseInfo = responseInfo;
        this.problems = problems;
        this.fallbackMessage = fallbackMessage;
        this.response = response;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new OrderSuccessCallback(this.onResult, this.responseInfo, this.problems, this.fallbackMessage, this.response, (xd.d) continuation);
    }

    @Override
    public final Object g(Object obj) {
        // Rethrows a failure carried by obj before reporting. For example, status 422 with a null
        // fallbackMessage gives onResult(422, null, null, problems.p, the error's localized
        // message).
        kotlin.ResultKt.throwOnFailure(obj);
        ((kotlin.jvm.functions.Function5) this.onResult).invoke(Integer.valueOf(this.responseInfo.getStatusCode()), null, null, this.problems.p, this.fallbackMessage == null ? this.response.getLocalizedMessage() : this.fallbackMessage);
        return ud.n_2.a;
    }
}
