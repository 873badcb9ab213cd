/*
 * Failure handler for the tax request that reports 0.0 for both amounts together with the error's
 * localized message.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TaxDefaultFailureHandler extends Lambda implements Function1 {
    public final Function3<Double, Double, String, Unit> callback;

    public TaxDefaultFailureHandler(Function3<? super Double, ? super Double, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Double, Double, String, Unit>) function3;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // Both amounts are zero on this path; the non-null third argument marks the failure, since
        // TaxRoundTripHandler passes null there.
        callback.invoke(Double.valueOf(0.0d), Double.valueOf(0.0d), requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
