/*
 * Fuel response handler that ignores the outcome: it only passes the request, response and result,
 * with their parameter names, to ParameterChecks.requireAllNonNull.
 */
package app.callbacks;

import app.callbacks2.ParameterChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class DiscardResultHandler extends Lambda implements Function3 {
    /**
     * Shared instance; the handler keeps no state, so one object serves every call.
     */
    public static final DiscardResultHandler instance = new DiscardResultHandler();

    public DiscardResultHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ParameterChecks.requireAllNonNull((Request) obj, "$noName_0", (Response) obj2, "$noName_1", (Result) obj3, "$noName_2");
        return Unit.INSTANCE;
    }
}
