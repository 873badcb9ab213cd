package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Does the same as ValidatedTripleLambda: it only null-checks its three arguments.
 */
public final class ValidatedTripleLambdaCopy extends Lambda implements Function3 {
    public static final ValidatedTripleLambdaCopy INSTANCE = new ValidatedTripleLambdaCopy();

    public ValidatedTripleLambdaCopy() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ParameterChecks.requireAllNonNull((o4.x_2) obj, "$noName_0", (o4.b0_2) obj2, "$noName_1", (v4.a) obj3, "$noName_2");
        return Unit.INSTANCE;
    }
}
