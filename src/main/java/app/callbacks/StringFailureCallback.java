/*
 * Discards the JSON body it receives after the non-null check and calls the wrapped string
 * callback with null, so the receiver learns only that no string was produced.
 */
package app.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringFailureCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> onStringFailure;

    public StringFailureCallback(Function1<? super String, Unit> onStringFailure) {
        super(1);
        this.onStringFailure = (Function1<String, Unit>) onStringFailure;
    }

    @Override
    public Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter(((FuelJson)p0), "it");
        this.onStringFailure.invoke(null);
        return Unit.INSTANCE;
    }
}
