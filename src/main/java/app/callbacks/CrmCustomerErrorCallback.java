/*
 * Failure branch for the CRM customer request: it ignores the error and invokes the wrapped
 * callback with null. A failed lookup therefore reaches the receiver only as a missing customer,
 * with no message or status.
 */
package app.callbacks;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CrmCustomerErrorCallback extends Lambda implements Function1 {
    public final Function1<IzioCRMCustomer, Unit> onCrmCustomerError;

    public CrmCustomerErrorCallback(Function1<? super IzioCRMCustomer, Unit> onCrmCustomerError) {
        super(1);
        this.onCrmCustomerError = (Function1<IzioCRMCustomer, Unit>) onCrmCustomerError;
    }

    @Override
    public Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter(((FuelError)p0), "it");
        this.onCrmCustomerError.invoke(null);
        return Unit.INSTANCE;
    }
}
