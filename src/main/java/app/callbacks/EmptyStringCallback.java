/*
 * Receives a JSON body, checks only that it is non-null, and calls the wrapped string callback
 * with null. The receiver gets no value whatever the body held.
 */
package app.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> onStringCallback;

    public EmptyStringCallback(Function1<? super String, Unit> onStringCallback) {
        super(1);
        this.onStringCallback = (Function1<String, Unit>) onStringCallback;
    }

    @Override
    public Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter(((FuelJson)p0), "it");
        this.onStringCallback.invoke(null);
        return Unit.INSTANCE;
    }
}
