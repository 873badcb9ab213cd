/*
 * Handles the reply to MarketApi.fetchFullAddressTax, whose result carries no value, and reports
 * to a callback taking two Doubles and a String through RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The Result type is Unit, so on success there is no parsed value in the Result itself for the
 * callback.
 */
public final class DeliveryTaxCallback extends Lambda<Unit> implements Function3<Request, Response, Result<? extends Unit, ? extends Exception>, Unit> {
    public final Function3<Double, Double, String, Unit> callback;

    public DeliveryTaxCallback(Function3<? super Double, ? super Double, ? super String, Unit> function3) {
        super(3);
        // Stored with exact type arguments; both wrappers share it.
        this.callback = (Function3<Double, Double, String, Unit>) function3;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends Unit, ? extends Exception> result) {
        invoke2(request, response, (Result<Unit, ? extends Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<Unit, ? extends Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new TaxRoundTripHandler(this.callback));
        // TaxDefaultFailureHandler wraps the same three-argument callback for the error path.
        RequestHelper.onError(result, new TaxDefaultFailureHandler(this.callback));
    }
}
