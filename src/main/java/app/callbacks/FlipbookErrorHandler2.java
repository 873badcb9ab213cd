/*
 * Reports a failed flipbook request: the FuelError argument is checked for null, and its localized
 * message goes to the callback with a null flipbook list.
 */
package app.callbacks;

import com.caltanor.core.model.Flipbook;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlipbookErrorHandler2 extends Lambda implements Function1 {

    public final Function2<List<Flipbook>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        com.github.kittinunf.fuel.core.FuelError error = (com.github.kittinunf.fuel.core.FuelError) value;
        Intrinsics.checkNotNullParameter(error, "it");
        // A null list, not an empty one, marks this outcome, whereas MixListErrorHandler2 passes
        // an empty list, so callers of the two must test for failure differently.
        callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public FlipbookErrorHandler2(Function2<? super List<Flipbook>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Flipbook>, String, Unit>) function2;
    }
}
