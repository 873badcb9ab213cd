/*
 * Success handler that null-checks the JSON body, then discards it and calls the one-argument
 * String callback with null.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptySuccessStringHandlerAlt extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public EmptySuccessStringHandlerAlt(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        // Nothing from the response reaches the callback; only the fact that this success path ran
        // does.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
