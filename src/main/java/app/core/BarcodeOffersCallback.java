/*
 * Handles the CRM offer response when the CRM itself supplies offers. On success it rebuilds the
 * shared barcode index in CrmOffers, then passes the full offer list and the customer to the
 * caller's four-slot callback. Otherwise it passes only the error.
 */
package app.core;

import com.caltanor.core.model.crm.CRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeOffersCallback extends Lambda implements Function3 {
    public final Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit> callback;

    public BarcodeOffersCallback(Function4<? super List<OfferCRM>, ? super List<Mix>, ? super CRMCustomer, ? super String, Unit> function4) {
        super(3);
        this.callback = (Function4<List<OfferCRM>, List<Mix>, CRMCustomer, String, Unit>) (Function4) function4;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((List) obj, (CRMCustomer) obj2, (String) obj3);
        return Unit.INSTANCE;
    }

    public void invoke(List<OfferCRM> list, CRMCustomer crmCustomer, String str) {
        // Success needs both a null error and a non-null list. A null list with no error goes to
        // the error branch, so the callback gets four nulls.
        if (str == null && list != null) {
            CrmOffers crmOffers = CrmOffers.INSTANCE;
            ArrayList offersWithBarcode = new ArrayList();
            for (OfferCRM offer : list) {
                // Offers without a barcode are left out of the index but still reach the callback
                // in the full list.
                if (offer.getBarcode() != null) {
                    offersWithBarcode.add(offer);
                }
            }
            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(offersWithBarcode, 10));
            for (OfferCRM offer : (ArrayList<OfferCRM>) offersWithBarcode) {
                String barcode = offer.getBarcode();
                // The barcode is read again here, so a null result falls back to an empty-string
                // key.
                if (barcode == null) {
                    barcode = "";
                }
                pairs.add(new Pair(barcode, offer));
            }
            // The new map replaces the previous index instead of merging with it. When two offers
            // share a barcode, the one later in the list wins, because toMap keeps the last pair
            // for each key.
            CrmOffers.offersByBarcode = MapsKt.toMutableMap(MapsKt.toMap(pairs));
            this.callback.invoke(list, null, crmCustomer, null);
            return;
        }
        this.callback.invoke(null, null, null, str);
    }
}
