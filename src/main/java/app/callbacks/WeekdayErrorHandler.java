/*
 * Reports a failed weekday request by calling the four-argument callback with null for weekday,
 * time interval and send time, and the FuelError's localized message last. Callers must expect all
 * three data values to be null on this path.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class WeekdayErrorHandler extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> callback;

    public WeekdayErrorHandler(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<Integer, Integer, String, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object error) {
        invoke((FuelError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError error) {
        this.callback.invoke(null, null, null, error.getLocalizedMessage());
    }
}
