/*
 * Error branch of the top-only recommendations request: it sends no lists and passes the
 * FuelError's localized message as the third argument, so a non-null error text marks failure.
 */
package app.core;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ImpulseErrorHandler2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseErrorHandler2(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3) function3;
    }

    @Override
    public final Unit invoke(FuelError apiError) {
        // ImpulseTopSuccessHandler marks its own parse failure with an empty string in this slot,
        // so callers see text in both failure cases.
        this.callback.invoke(null, null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
