/*
 * Coroutine body that reports an order-creation failure caused by an exception while the error
 * response was being read. It calls onResult with the HTTP status code and the exception's
 * localized message and leaves the other three arguments null. OrderResponseCoroutine creates it
 * in its catch block, and a and d each build a fresh instance bound to the given continuation.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

@zd.e_2(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$createOrder$1$2$1$2", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class OrderErrorCallback extends zd.h_2 implements ee.p {
    // The exception caught in OrderResponseCoroutine; only its localized message reaches onResult.
    public final Exception error;
    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> onResult;
    // Response of the original request, read only for its status code.
    public final com.github.kittinunf.fuel.core.Response responseInfo;

    @Override
    public Object d(Object receiver, Object continuation) {
        // Builds a new instance bound to the given continuation and runs its body at once; the
        // receiver is ignored.
        OrderErrorCallback callback = new OrderErrorCallback(this.onResult, this.responseInfo, this.error, (xd.d) continuation);
        ud.n_2 unit = ud.n_2.a;
        callback.g(unit);
        return unit;
    }

    public OrderErrorCallback(kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> onResult, com.github.kittinunf.fuel.core.Response responseInfo, Exception error, xd.d<? super OrderErrorCallback> continuation) {
        super(2, (xd.d) continuation);
        this.onResult = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) onResult;
        this.responseInfo = responseInfo;
        this.error = error;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new OrderErrorCallback(this.onResult, this.responseInfo, this.error, (xd.d) continuation);
    }

    @Override
    public final Object g(Object obj) {
        // Rethrows if obj carries a failure, before onResult is called.
        kotlin.ResultKt.throwOnFailure(obj);
        // For example, a 400 response whose body is not valid JSON gives onResult(400, null, null,
        // null, the parse exception's localized message).
        this.onResult.invoke(Integer.valueOf(this.responseInfo.getStatusCode()), null, null, null, this.error.getLocalizedMessage());
        return ud.n_2.a;
    }
}
