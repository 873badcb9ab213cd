// Stand-in for an invented name of Result's ResultKt (extensions of Result): onSuccess is success, onFailure is failure.
package request;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import kotlin.jvm.functions.Function1;

public final class RequestHelper {
    private RequestHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void onSuccess(Result result, Function1 handler) {
        ResultKt.success(result, handler);
    }

    @SuppressWarnings("unchecked")
    public static void onFailure(Result result, Function1 handler) {
        ResultKt.failure(result, handler);
    }
}
