/*
 * Reports a failed CRM offer request as a null offer list and the error's localized message.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class OfferCRMFailureHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function2<List<OfferCRMPropz>, String, Unit> $callback;

    public OfferCRMFailureHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> function2) {
        super(1);
        // The raw Function2 cast is unchecked; it only drops the wildcard bounds of the
        // constructor argument.
        this.$callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Callers must treat a null list as the failure case, since the message alone may also be
        // null.
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
