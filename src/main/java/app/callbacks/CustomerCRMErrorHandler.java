/*
 * Failure handler for the CRM customer request. It reports no customer and turns the HTTP status
 * code into the error string, so a 404 arrives as "404" rather than as the error's message.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCRMErrorHandler extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public CustomerCRMErrorHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // String.valueOf gives the code as decimal text; a caller that needs the number must parse
        // it back.
        this.callback.invoke(null, String.valueOf(requestException.getResponse().getStatusCode()));
        return Unit.INSTANCE;
    }
}
