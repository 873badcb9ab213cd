/*
 * Delivers the page of club offer items fetched by MarketApi.fetchClubOffers to a callback taking
 * a list of Mix and a String, narrowing the result in invoke and routing it in invoke2.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubOffersHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends Mix>, ? extends Exception>, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public ClubOffersHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(3);
        // The double cast through the raw Function2 drops the wildcard bounds, so the stored
        // callback takes a List of Mix directly.
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends Mix>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<Mix>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<Mix>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        // Each parameter is checked for null and throws before either wrapper is made.
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // MixListHandler2 and MixErrorHandler both wrap the same callback; the success handling is
        // registered before the error handling.
        RequestHelper.onSuccess(result, new MixListHandler2(this.callback));
        RequestHelper.onError(result, new MixErrorHandler(this.callback));
    }
}
