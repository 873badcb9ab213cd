/*
 * Success handler that ignores the JSON body and calls the message callback with null in place of
 * a message.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptySuccessStringHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public EmptySuccessStringHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelJson) obj, "it");
        // The body is only null-checked; nothing from it is passed on.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
