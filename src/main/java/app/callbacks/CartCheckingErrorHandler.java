/*
 * Routes a cart-checking request failure by HTTP status. A 406 response is handed to
 * CartCheckingProblemsCoroutine, launched in the global scope on the IO dispatcher. Any other
 * status reports no problem list, plus the error's localized message, to the callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.CartCheckingProblem;
import coroutines.CoroutineScopes;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.DimensionHelper;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CartCheckingErrorHandler extends Lambda implements Function1 {
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;

    public CartCheckingErrorHandler(Function2<? super List<CartCheckingProblem>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "fuelError");
        // Only 406 takes the coroutine path; its answer reaches the callback from that coroutine
        // rather than from this method, so the callback may run after invoke returns.
        if (requestException.getResponse().getStatusCode() == 406) {
            DimensionHelper.launch$default(CoroutineScopes.Global, Dispatchers.IO, 0, new CartCheckingProblemsCoroutine(requestException, this.callback, null), 2, null);
        } else {
            this.callback.invoke(null, requestException.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
