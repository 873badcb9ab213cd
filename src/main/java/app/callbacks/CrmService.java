/*
 * Shaped like a Kotlin interface with a default method. providesOffers delegates to the static
 * DefaultImpls helper, so Java implementers and Kotlin callers get one answer, drawn from the
 * current selection's CRM module.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CRMCustomer;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.core.CurrentSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A CRM club (Izio, Mercafacil, Zoombox, Propz, recibom): the customer's offers, or only the
 * customer when the club has no offers of its own.
 */
public interface CrmService {
    /**
     * Answers the offers (or null), the club customer (or null) and an error text (null on
     * success).
     */
    void fetchOffers(String clientId, Integer limit, Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback);

    /** Whether the club gives its own offers, instead of the market's club offers. */
    default boolean providesOffers() {
        // Every implementation gets the same answer unless it overrides this method. The service
        // object itself is only passed along and is never read.
        return DefaultImpls.providesOffers(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** As the brand's CRM module says. */
        public static boolean providesOffers(CrmService service) {
            CRMModule module = CurrentSelection.getCrmModule();
            // A missing module and a null flag both count as false; only an explicit TRUE passes.
            return module != null && Boolean.TRUE.equals(module.getProvidesOffers());
        }
    }
}
