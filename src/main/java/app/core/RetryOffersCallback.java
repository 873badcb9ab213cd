/*
 * Follows a CRM lookup for a CRM that does not supply offers. Once the customer is found, it
 * fetches club offers from the market for the configured market id and page, and CrmOffersCallback
 * delivers them together with the customer. Without a customer, or on error, the caller gets only
 * the error.
 */
package app.core;

import app.callbacks.MarketApi;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;
import com.caltanor.core.model.crm.CRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RetryOffersCallback extends Lambda implements Function3 {
    public final Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit> callback;
    /**
     * The page as loadOffers received it, without the company-specific shift used on the
     * market-only path. Null is sent as page 1.
     */
    public final Integer page;

    public RetryOffersCallback(Integer num, Function4<? super List<OfferCRM>, ? super List<Mix>, ? super CRMCustomer, ? super String, Unit> function4) {
        super(3);
        this.page = num;
        this.callback = (Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit>) (Function4) function4;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((List) obj, (CRMCustomer) obj2, (String) obj3);
        return Unit.INSTANCE;
    }

    public void invoke(List<OfferCRM> list, CRMCustomer crmCustomer, String str) {
        // The CRM's offer list is ignored here, and success needs no error plus a customer. A
        // missing customer with no error reaches the caller as four nulls.
        if (str == null && crmCustomer != null) {
            CaltanorCoreConfig coreConfig = ConfigStore.getInstance().config;
            // Throws if the core config has not been loaded yet.
            Intrinsics.checkNotNull(coreConfig);
            String l = String.valueOf(coreConfig.marketId);
            MarketApi marketApi = MarketApi.INSTANCE;
            Integer num = this.page;
            int intValue = 1;
            if (num != null) {
                intValue = num.intValue();
            }
            marketApi.fetchClubOffers(l, intValue, new CrmOffersCallback(this.callback, crmCustomer, str));
            return;
        }
        this.callback.invoke(null, null, null, str);
    }
}
