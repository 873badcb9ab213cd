/*
 * Turns a failed banner request into one call of the stored callback, with a null list and the
 * FuelError's localized message. The generic invoke(Object) casts its argument to FuelError, so an
 * argument of any other type fails with ClassCastException before the callback runs.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BannerListErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> callback;

    public BannerListErrorHandler(Function2<? super List<Banner>, ? super String, Unit> callback) {
        // Arity 1 matches the single-argument invoke below.
        super(1);
        // The double cast drops the wildcard bounds so the callback can be stored and invoked with
        // exact List<Banner> and String types.
        this.callback = (Function2<List<Banner>, String, Unit>) (Function2) callback;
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
