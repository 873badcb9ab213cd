/*
 * On a failed cart check, bundles the FuelError, its localized message, the four-argument callback
 * and the Response kept from construction into a CartCheckingErrorTask and starts it through
 * CoroutineLauncher. What finally reaches the callback is therefore decided by that task, not by
 * this method. The Response is stored in the constructor because only the FuelError arrives at
 * failure time.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import coroutines.LaunchContext;
import coroutines.LaunchScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import launcher.CoroutineLauncher;

public final class CartCheckingErrorHandler2 extends Lambda implements Function1 {
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;
    /**
     * The Response of the same request, supplied by OrderTotalsResultHandler so the error task can
     * see it.
     */
    public final Response response;

    public CartCheckingErrorHandler2(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response) {
        super(1);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
        this.response = response;
    }

    @Override
    public Object invoke(Object error) {
        invoke((FuelError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError error) {
        // The message is read before the launch and passed alongside the error itself.
        String localizedMessage = error.getLocalizedMessage();
        CoroutineLauncher.launch(LaunchScope.INSTANCE, LaunchContext.DISPATCHER, 0,
                new CartCheckingErrorTask(error, localizedMessage, this.callback, this.response, null), 2, null);
    }
}
