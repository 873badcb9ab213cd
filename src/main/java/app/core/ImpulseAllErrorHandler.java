/*
 * Error branch of the combined top-and-middle recommendations request; it reports failure by
 * calling the callback with four nulls.
 */
package app.core;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ImpulseAllErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseAllErrorHandler(Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function4) {
        super(1);
        this.callback = (Function4) function4;
    }

    @Override
    public final Unit invoke(FuelError apiError) {
        // The FuelError's text is dropped, so a caller cannot tell this from a parse failure in
        // ImpulseAllSuccessHandler, which also sends four nulls.
        this.callback.invoke(null, null, null, null);
        return Unit.INSTANCE;
    }
}
