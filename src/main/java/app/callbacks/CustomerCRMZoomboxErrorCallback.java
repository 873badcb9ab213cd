/*
 * Failure branch for the Zoombox CRM customer request: it passes a null customer and the HTTP
 * status code as text, for example "404", to the wrapped callback.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerCRMZoomboxErrorCallback extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> onCrmZoomboxError;

    public CustomerCRMZoomboxErrorCallback(Function2<? super CustomerCRMZoombox, ? super String, Unit> onCrmZoomboxError) {
        super(1);
        this.onCrmZoomboxError = (Function2<CustomerCRMZoombox, String, Unit>) onCrmZoomboxError;
    }

    @Override
    public Object invoke(Object p0) {
        FuelError requestError = (FuelError)p0;
        Intrinsics.checkNotNullParameter(requestError, "it");
        // The receiver gets only the status code as a string, never the error's message.
        this.onCrmZoomboxError.invoke(null, String.valueOf(requestError.getResponse().getStatusCode()));
        return Unit.INSTANCE;
    }
}
