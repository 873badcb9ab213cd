/*
 * Reports a failed mix-list request: the FuelError argument is null-checked, and the callback gets
 * Kotlin's shared empty list plus the error's localized message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class MixListErrorHandler2 extends Lambda implements Function1 {

    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
        com.github.kittinunf.fuel.core.FuelError error = (com.github.kittinunf.fuel.core.FuelError) value;
        Intrinsics.checkNotNullParameter(error, "it");
        // An empty list is passed rather than null, so a callback that iterates the list without a
        // null check still works. The message argument is what marks the failure.
        callback.invoke((List) EmptyList.INSTANCE, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public MixListErrorHandler2(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) function2;
    }
}
