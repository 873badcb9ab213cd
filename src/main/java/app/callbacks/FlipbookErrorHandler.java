/*
 * Failure handler for the single-flipbook request that reports no flipbook, plus the error's
 * localized message, to the callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.Flipbook;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FlipbookErrorHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // The flipbook slot is null on this path, so the callback must accept a null first
        // argument.
        this.callback.invoke(null, requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
