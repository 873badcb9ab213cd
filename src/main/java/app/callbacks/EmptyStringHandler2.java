/*
 * Ignores the parsed response body and reports completion by calling the callback once with null.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler2 extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        // The body is only null-checked, which throws if it is null; its content is never read.
        Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) o, "it");
        callback.invoke(null);
        return Unit.INSTANCE;
    }

    public EmptyStringHandler2(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
