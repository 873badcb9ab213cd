/*
 * A coroutine body, written as a SuspendLambda, that runs when the cart check fails. create copies
 * the captured error, message, callback and response into a fresh instance bound to the completion
 * continuation, and invoke runs that instance's invokeSuspend. The work decodes the error body as
 * UTF-8 JSON off the main thread. It then posts the result to the main looper so the callback may
 * touch views.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Failure of the cart price check, worked off the main thread: reads the "problems" of the error
 * body (the server's 406), then reports the status, no totals, the problems and the message on
 * the main thread.
 */
public final class CartCheckingErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError error;
    public final String message;
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;

    public CartCheckingErrorTask(FuelError error, String message, Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response, Continuation<? super CartCheckingErrorTask> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.error = error;
        this.message = message;
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
        this.response = response;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invocation goes through create, so the task runs on a new instance rather than on
        // this one.
        return ((CartCheckingErrorTask) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CartCheckingErrorTask(this.error, this.message, this.callback, this.response, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is rethrown before any
        // parsing.
        ResultKt.throwOnFailure(result);
        List<CartCheckingProblem> problems = null;
        try {
            // The body is read from the error's own response. A body such as {"problems":[...]}
            // yields the list, while a missing or non-array "problems" key leaves problems null.
            JSONObject body = new JSONObject(new String(this.error.getResponse().getData(), StandardCharsets.UTF_8));
            JSONArray array = body.optJSONArray("problems");
            if (array != null) {
                problems = CartCheckingProblem.Companion.parseList(array);
            }
        } catch (JSONException e) {
            // A body that is not JSON has no problems to report; the message still goes out.
        }
        final List<CartCheckingProblem> found = problems;
        // When a response was passed in, its status code is used; otherwise the code comes from
        // the error's response.
        final int statusCode = this.response == null ? this.error.getResponse().getStatusCode() : this.response.getStatusCode();
        // Totals are always null on this path. The callback gets the status, null, the problems
        // (or null) and the message.
        new Handler(Looper.getMainLooper()).post(() -> this.callback.invoke(statusCode, null, found, this.message));
        return Unit.INSTANCE;
    }
}
