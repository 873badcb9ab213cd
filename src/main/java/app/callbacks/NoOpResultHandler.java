/*
 * Completes a request without acting on it, apart from passing the three arguments and their
 * labels to ParameterChecks.requireAllNonNull.
 */
package app.callbacks;

import app.callbacks2.ParameterChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Ignores the response.
public final class NoOpResultHandler extends Lambda implements Function3 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        ParameterChecks.requireAllNonNull((com.github.kittinunf.fuel.core.Request) o, "$noName_0", (com.github.kittinunf.fuel.core.Response) o1, "$noName_1", (com.github.kittinunf.result.Result) o2, "$noName_2");
        return Unit.INSTANCE;
    }

    public NoOpResultHandler() {
        super(3);
    }
}
