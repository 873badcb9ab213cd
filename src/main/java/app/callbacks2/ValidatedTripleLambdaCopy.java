/*
 * Shared three-argument Fuel callback that behaves the same as ValidatedTripleLambda. It
 * null-checks request, response and result through ParameterChecks, then returns Unit.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ValidatedTripleLambdaCopy extends Lambda implements Function3 {
    public static final ValidatedTripleLambdaCopy INSTANCE = new ValidatedTripleLambdaCopy();

    public ValidatedTripleLambdaCopy() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A null argument throws and names the failing one by its $noName_ label.
        ParameterChecks.requireAllNonNull((com.github.kittinunf.fuel.core.Request) obj, "$noName_0", (com.github.kittinunf.fuel.core.Response) obj2, "$noName_1", (com.github.kittinunf.result.Result) obj3, "$noName_2");
        return Unit.INSTANCE;
    }
}
