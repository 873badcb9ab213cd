/*
 * Reports a failed offers request to the three-argument callback with null offers, a null customer
 * and the FuelError's localized message, which matches the error path in MassiveOffersHandler.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRM;

import com.caltanor.core.model.crm.CRMCustomer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OfferErrorCallback extends Lambda implements Function1 {
    public final Function3<List<OfferCRM>, CRMCustomer, String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        FuelError error = (FuelError) o;
        this.$callback.invoke(null, null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public OfferErrorCallback(Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3) callback;
    }
}
