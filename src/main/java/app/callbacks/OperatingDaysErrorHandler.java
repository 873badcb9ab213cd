/*
 * Reports a failed operating-days request: the FuelError argument is null-checked, and the
 * callback receives a null list and the error's localized message. OperatingDaysRouter pairs it
 * with OperatingDaysHandler, which fills the list slot instead and leaves the message null.
 */
package app.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperatingDaysErrorHandler extends Lambda implements Function1 {

    public final Function2<List<OperatingDay>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        com.github.kittinunf.fuel.core.FuelError error = (com.github.kittinunf.fuel.core.FuelError) value;
        Intrinsics.checkNotNullParameter(error, "it");
        callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public OperatingDaysErrorHandler(Function2<? super List<OperatingDay>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) function2;
    }
}
