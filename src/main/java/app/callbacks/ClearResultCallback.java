/*
 * Success handler that ignores what the JSON body contains and calls the callback with null in
 * place of a message.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ClearResultCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ClearResultCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson body = (FuelJson) obj;
        // A null body makes the Kotlin null check throw before the callback runs.
        Intrinsics.checkNotNullParameter(body, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
