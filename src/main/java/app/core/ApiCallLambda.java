/*
 * Callback for responses whose content is not needed. Invoke casts its three untyped arguments to
 * request, response and result, checks that none is null, and returns Unit without reading them.
 * ImpulseRecommendationCallback passes the shared INSTANCE to response() for each URL it requests.
 */
package app.core;

import app.callbacks2.ParameterChecks;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Response handler that only checks its arguments and otherwise ignores the result.
public final class ApiCallLambda extends Lambda implements Function3 {
    public static final ApiCallLambda INSTANCE = new ApiCallLambda();

    public ApiCallLambda() {
        // Arity 3 matches the three-argument invoke.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((Request) obj, (Response) obj2, (Result) obj3);
        return Unit.INSTANCE;
    }

    public void invoke(Request requestScope, Response requestParams, Result requestContext) {
        ParameterChecks.requireAllNonNull(requestScope, "$noName_0", requestParams, "$noName_1", requestContext, "$noName_2");
    }
}
