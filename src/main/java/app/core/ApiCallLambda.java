package app.core;

import app.callbacks2.ParameterChecks;
import app.request.RequestParams;
import app.request.RequestScope;
import app.result.RequestContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Response handler that only checks its arguments and otherwise ignores the result.
public final class ApiCallLambda extends Lambda implements Function3 {
    public static final ApiCallLambda INSTANCE = new ApiCallLambda();

    public ApiCallLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RequestScope) obj, (RequestParams) obj2, (RequestContext) obj3);
        return Unit.INSTANCE;
    }

    /**
     * Only checks that all three arguments are non-null; the response itself is never read.
     */
    public void invoke(RequestScope requestScope, RequestParams requestParams, RequestContext requestContext) {
        ParameterChecks.requireAllNonNull(requestScope, "$noName_0", requestParams, "$noName_1", requestContext, "$noName_2");
    }
}
