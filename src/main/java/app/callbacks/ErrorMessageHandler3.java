/*
 * Handles a successful JSON response by ignoring its content and calling the one-string callback
 * with null, the value used for success.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler3 extends Lambda<Unit> implements Function1<com.github.kittinunf.fuel.json.FuelJson, Unit> {
    public final Function1<String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.json.FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The body is never inspected, so any well-formed success response leads to the same null
        // call.
        this.function.invoke(null);
        return Unit.INSTANCE;
    }

    /**
     * super(1) sets the Lambda arity to the single FuelJson argument.
     */
    public ErrorMessageHandler3(Function1<? super String, Unit> function1) {
        super(1);
        this.function = (Function1<String, Unit>) function1;
    }
}
