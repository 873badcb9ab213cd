/*
 * Notifies an optional string callback that a request completed, without reading the response
 * content.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseCompletionHandler extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        // Throws if the response is null, and the callback then does not run; with a null callback
        // the method only performs this check.
        Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.json.FuelJson) o, "it");

        // Success is reported with a null message; the callback is optional.
        Function1<String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }

    public ResponseCompletionHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
}
