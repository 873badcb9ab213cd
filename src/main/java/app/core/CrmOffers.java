/*
 * Entry point for loading offers. loadOffers stores its first argument in the static cpf and picks
 * the CRM service for the current selection. It then sends the request either to the market's
 * club-offer endpoint or to that CRM, wrapping the caller's callback in the matching adapter.
 * BarcodeOffersCallback fills the static offersByBarcode map, and ImpulseRecommendationCallback
 * later reads cpf as a request parameter. Results reach the caller as offers, mixes, customer and
 * error.
 */
package app.core;

import app.callbacks.CrmApiClient;
import app.callbacks.CrmApiClient2;
import app.callbacks.CrmOfferProvider;
import app.callbacks.CrmSessionProvider;
import app.callbacks.MarketApi;
import app.callbacks.OfferCrmApi;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;
import com.caltanor.core.model.crm.CRMCustomer;
import app.callbacks.CrmService;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrmOffers {
    /**
     * Overwritten on every loadOffers call and null until the first one.
     * ImpulseRecommendationCallback sends it as the cpf query parameter.
     */
    public static String cpf;
    public static final CrmOffers INSTANCE = new CrmOffers();
    /**
     * Offers keyed by barcode, reassigned as a whole by BarcodeOffersCallback after each
     * successful CRM offer load.
     */
    public static Map<String, OfferCRM> offersByBarcode = new LinkedHashMap<>();

    public final void loadOffers(String str, boolean z, Integer num, Function4<? super List<OfferCRM>, ? super List<Mix>, ? super CRMCustomer, ? super String, Unit> function4) {
        boolean z2;
        Intrinsics.checkNotNullParameter(function4, "callBack");
        cpf = str;
        CrmService crmService = resolveCrmService();
        // club offers come from the market unless the CRM supplies offers or a CRM lookup is requested
        if (!((crmService == null || !crmService.providesOffers()) ? false : true) && !z) {
            CRMModule crmModule = CurrentSelection.getCrmModule();
            // For one CRM company the page is moved forward by one before the market is asked, so
            // page 2 becomes 3. A null page stays null and is sent as 1.
            if ((crmModule == null ? null : crmModule.getCompany()) == CRMCompany.PROPZ && num != null) {
                num = Integer.valueOf(num.intValue() + 1);
            }
            CaltanorCoreConfig coreConfig = ConfigStore.getInstance().config;
            Intrinsics.checkNotNull(coreConfig);
            String l = String.valueOf(coreConfig.marketId);
            MarketApi marketApi = MarketApi.INSTANCE;
            // The market returns mixes only, and LoadMixesCallback passes them on with null offers
            // and customer.
            marketApi.fetchClubOffers(l, num != null ? num.intValue() : 1, new LoadMixesCallback(function4));
            return;
        }
        // The service is resolved again from CurrentSelection, so it reflects the module selected
        // at this moment.
        CrmService currentService = resolveCrmService();
        if (currentService != null && currentService.providesOffers()) {
            z2 = true;
        } else {
            z2 = false;
        }
        CrmService selectedService = resolveCrmService();
        // When the current module maps to no service, the method returns without ever calling the
        // callback.
        if (selectedService == null) {
            return;
        }
        // A CRM that supplies offers gets its offers indexed by barcode. Otherwise the CRM call
        // only identifies the customer, and RetryOffersCallback then fetches club offers from the
        // market.
        if (z2) {
            selectedService.fetchOffers(str, num, new BarcodeOffersCallback(function4));
        } else {
            selectedService.fetchOffers(str, num, new RetryOffersCallback(num, function4));
        }
    }

    /**
     * Maps the selected module's company to its service singleton. Returns null when no module is
     * selected or the company has no case here.
     */
    public final CrmService resolveCrmService() {
        CRMModule crmModule = CurrentSelection.getCrmModule();
        CRMCompany company = null;
        if (crmModule == null) {
            company = null;
        } else {
            company = crmModule.getCompany();
        }
        if (company != null) {
            switch (company) {
                case IZIO:
                    return CrmApiClient.INSTANCE;
                case MERCAFACIL:
                    return OfferCrmApi.instance;
                case ZOOMBOX:
                    return CrmSessionProvider.INSTANCE;
                case PROPZ:
                    return CrmApiClient2.instance;
                case EXTRABOM:
                    return CrmOfferProvider.INSTANCE;
            }
        }
        return null;
    }
}
