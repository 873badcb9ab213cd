/*
 * Failure handler for a mix list request. It passes EmptyLists.INSTANCE as the list, together with
 * the error's localized message, so the callback gets a list object rather than null on failure.
 */
package app.callbacks;

import kotlin.Unit;
import collections.EmptyLists;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MixListErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixListErrorHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError requestException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // Unlike the flipbook and CRM error handlers, the first argument here is not null.
        this.callback.invoke(EmptyLists.INSTANCE, requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
