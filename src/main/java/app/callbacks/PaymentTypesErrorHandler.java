/*
 * Handles a failed payment-types request by calling a two-argument callback once.
 */
package app.callbacks;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Failure reports an empty list together with the error message.
public final class PaymentTypesErrorHandler extends Lambda implements Function1 {

    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesErrorHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object o) {
        Exception requestException = (com.github.kittinunf.fuel.core.FuelError) o;
        Intrinsics.checkNotNullParameter(requestException, "it");
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so the caller gets a
        // non-null list it can iterate but must not modify; unlike the category handlers, failure
        // here never sends null as the list.
        this.callback.invoke((List) EmptyList.INSTANCE, requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
