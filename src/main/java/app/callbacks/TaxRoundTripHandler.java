/*
 * Success handler that reads the tax and round_trip numbers from the JSON body with
 * JsonExtensions.getDoubleOrZero. It passes both, in that order, with a null error to the
 * callback.
 */
package app.callbacks;

import kotlin.Unit;
import app.util.JsonExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TaxRoundTripHandler extends Lambda implements Function1 {
    public final Function3<Double, Double, String, Unit> callback;

    public TaxRoundTripHandler(Function3<? super Double, ? super Double, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<Double, Double, String, Unit>) function3;
    }

    @Override
    public Object invoke(Object obj) {
        FuelJson jsonResult = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(jsonResult, "it");
        double d = JsonExtensions.getDoubleOrZero(jsonResult.obj(), "tax");
        double d2 = JsonExtensions.getDoubleOrZero(jsonResult.obj(), "round_trip");
        // Tax comes first and round_trip second, the same positions TaxDefaultFailureHandler fills
        // with zeros.
        callback.invoke(Double.valueOf(d), Double.valueOf(d2), null);
        return Unit.INSTANCE;
    }
}
