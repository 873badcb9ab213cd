/*
 * On a failed order request, calls the callback with a null list and the FuelError's localized
 * message. Callers must handle a null list here, unlike the mix and string-list error handlers,
 * which pass EmptyList instead.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.orders.model.Order;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderListErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Order>, String, Unit> callback;

    public OrderListErrorHandler(Function2<? super List<Order>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Order>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object error) {
        invoke((FuelError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError error) {
        this.callback.invoke(null, error.getLocalizedMessage());
    }
}
