/*
 * Error callback for a delivery-methods request. It turns a Fuel error into a call of the stored
 * callback with a null list and the error's localized message.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<DeliveryMethod>, String, Unit> $onError;

    public DeliveryMethodsErrorHandler(Function2<? super List<DeliveryMethod>, ? super String, Unit> function2) {
        super(1);
        this.$onError = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-FuelError argument fails this cast with ClassCastException, and the callback is
        // not called.
        Exception error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.$onError.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
