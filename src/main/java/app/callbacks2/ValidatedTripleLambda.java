/*
 * Shared three-argument callback for Fuel responses. It only null-checks the request, response and
 * result through ParameterChecks and returns Unit, so any null argument throws.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ValidatedTripleLambda extends Lambda implements Function3 {
    public static final ValidatedTripleLambda INSTANCE = new ValidatedTripleLambda();

    public ValidatedTripleLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The $noName_ strings are the parameter names that appear in the exception message.
        ParameterChecks.requireAllNonNull((com.github.kittinunf.fuel.core.Request) obj, "$noName_0", (com.github.kittinunf.fuel.core.Response) obj2, "$noName_1", (com.github.kittinunf.result.Result) obj3, "$noName_2");
        return Unit.INSTANCE;
    }
}
