/*
 * Final step of the path that goes from the CRM to the market. It receives the market's mixes and
 * hands them to the caller with the customer and error captured by RetryOffersCallback. The offers
 * slot is always null.
 */
package app.core;

import com.caltanor.core.model.crm.CRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CrmOffersCallback extends Lambda implements Function2 {
    public final Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit> callback;
    public final CRMCustomer crmCustomer;
    public final String error;

    public CrmOffersCallback(Function4<? super List<OfferCRM>, ? super List<Mix>, ? super CRMCustomer, ? super String, Unit> function4, CRMCustomer crmCustomer, String str) {
        super(2);
        this.callback = (Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit>) (Function4) function4;
        this.crmCustomer = crmCustomer;
        this.error = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public void invoke(List<Mix> list, String str) {
        // A null mixes list throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(list, "mixes");
        // The forwarded error is the one stored at construction. RetryOffersCallback creates this
        // object only when it had no error, so that value is null there.
        this.callback.invoke(null, list, this.crmCustomer, this.error);
    }
}
