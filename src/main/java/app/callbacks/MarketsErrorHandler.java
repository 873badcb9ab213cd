/*
 * Reports a failed market request to a list-and-message callback. An HTTP 404 is treated as an
 * outcome with neither list nor message, while any other failure is passed on with the error's
 * text.
 */
package app.callbacks;

import com.caltanor.core.model.Market;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketsErrorHandler extends Lambda<Unit> implements Function1<com.github.kittinunf.fuel.core.FuelError, Unit> {
    /**
     * The response is captured at construction so invoke can read its status code; it must be the
     * response of the failed request.
     */
    public final com.github.kittinunf.fuel.core.Response response;
    public final Function2<List<Market>, String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.FuelError e) {
        Intrinsics.checkNotNullParameter(e, "it");
        // For example, status 404 gives (null, null), while status 500 gives (null, the error's
        // localized message).
        if (this.response.getStatusCode() == 404) {
            this.function.invoke(null, null);
        } else {
            this.function.invoke(null, e.getLocalizedMessage());
        }

        return Unit.INSTANCE;
    }

    public MarketsErrorHandler(com.github.kittinunf.fuel.core.Response response, Function2<? super List<Market>, ? super String, Unit> function2) {
        super(1);
        this.response = response;
        this.function = (Function2<List<Market>, String, Unit>) function2;
    }
}
