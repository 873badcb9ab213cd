/*
 * Adapts a JSON body to the cart-problems callback by ignoring it and invoking the callback with
 * null for both the problem list and the message, so the receiver gets neither problems nor error
 * text.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartCheckingErrorCallback extends Lambda implements Function1 {
    public final Function2<List<CartCheckingProblem>, String, Unit> onCartProblemsError;

    public CartCheckingErrorCallback(Function2<? super List<CartCheckingProblem>, ? super String, Unit> onCartProblemsError) {
        super(1);
        this.onCartProblemsError = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) onCartProblemsError;
    }

    @Override
    public Object invoke(Object p0) {
        // Only the non-null check reads the argument; its content never reaches the callback.
        Intrinsics.checkNotNullParameter(((FuelJson)p0), "it");
        this.onCartProblemsError.invoke(null, null);
        return Unit.INSTANCE;
    }
}
