// Stand-in for an invented name of Result's ResultKt (extensions of Result): onSuccess is success, onError is failure.
package helpers;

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
    public static void onError(Result result, Function1 handler) {
        ResultKt.failure(result, handler);
    }
}
