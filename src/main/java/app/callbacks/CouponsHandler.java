/*
 * Hands the discount coupons returned to MarketApi.fetchDiscountCoupons to a callback taking a
 * list of Coupon and a String: invoke narrows the result's type, and invoke2 sends it through
 * RequestHelper's success and error paths.
 */
package app.callbacks;

import app.util.RequestHelper;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.Coupon;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponsHandler extends Lambda<Unit> implements Function3<Request, Response, Result<? extends List<? extends Coupon>, ? extends Exception>, Unit> {
    /**
     * One callback serves both paths, wrapped by CouponsListHandler on success and by
     * CouponsErrorHandler on error.
     */
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsHandler(Function2<? super List<Coupon>, ? super String, Unit> function2) {
        // Arity 3: request, response and result.
        super(3);
        // Casting through the raw Function2 removes the wildcard bounds, so the field can hold it
        // with exact type arguments.
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends List<? extends Coupon>, ? extends Exception> result) {
        invoke2(request, response, (Result<? extends List<Coupon>, Exception>) result);
        return Unit.INSTANCE;
    }

    public final void invoke2(Request request, Response response, Result<? extends List<Coupon>, Exception> result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        RequestHelper.onSuccess(result, new CouponsListHandler(this.callback));
        RequestHelper.onError(result, new CouponsErrorHandler(this.callback));
    }
}
