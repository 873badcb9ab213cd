/*
 * Finishes an offer lookup once product details arrive. On success it attaches to each stored
 * OfferCRMPropz the first detail whose SKU id equals its product id, keeps those whose first offer
 * product has a final price above 0.001, wraps each as an OfferCRM, appends them to the shared
 * offers list and passes that list to the callback. On an error string it passes only the message.
 */
package app.callbacks;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.caltanor.core.model.crm.CRMCustomer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferMerger extends Lambda implements Function2 {

    public final Function3<List<OfferCRM>, CRMCustomer, String, Unit> callback;
    /**
     * These are the offers awaiting details. The field may be null, in which case nothing is
     * appended and the callback still receives the offers list.
     */
    public final List<OfferCRMPropz> propzList;
    /**
     * The creator supplies this list, and it keeps whatever entries it already holds. New offers
     * are appended to it, and the same list object is handed to the callback.
     */
    public final List<OfferCRM> offers;

    @Override
    public Object invoke(Object detailsList, Object error) {
        List<ProductDetailsPropz> details = (List<ProductDetailsPropz>) detailsList;
        String errorMessage = (String) error;
        if (errorMessage == null) {
            List<OfferCRMPropz> list = propzList;
            List list2 = null;
            List<OfferCRMPropz> merged;
            if (list == null) {
                merged = null;
            } else {
                merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (OfferCRMPropz propz : list) {
                    ProductDetailsPropz match = null;
                    // With a null details list, every offer gets a null details value but still
                    // goes on to the price filter.
                    if (details != null) {
                        Iterator<ProductDetailsPropz> detailsIterator = details.iterator();
                        while (detailsIterator.hasNext()) {
                            ProductDetailsPropz candidate = detailsIterator.next();
                            // Only the first match is used. For example, if two details carry SKU
                            // id "42", an offer with product id "42" gets the earlier one.
                            if (Intrinsics.areEqual(candidate.getSkuId(), propz.getProductId())) {
                                match = candidate;
                                break;
                            }
                        }
                    }
                    // setDetails changes the stored OfferCRMPropz itself, so the objects in
                    // propzList carry the details after this call.
                    propz.setDetails(match);
                    merged.add(propz);
                }
            }
            if (merged != null) {
                // Keep only offers with a positive final price.
                List<OfferCRMPropz> withPrice = new ArrayList<>();
                for (OfferCRMPropz propz : merged) {
                    OfferProduct offerProduct = propz.getOfferProduct1();
                    // A missing offer product counts as price 0.0 and is dropped. For example,
                    // prices 0.0, 0.0005 and 1.99 leave only the 1.99 offer.
                    double finalPrice = offerProduct == null ? 0.0d : offerProduct.getFinalPrice();
                    if (finalPrice > 0.001d) {
                        withPrice.add(propz);
                    }
                }
                List<OfferCRM> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withPrice, 10));
                for (OfferCRMPropz propz : withPrice) {
                    converted.add(new OfferCRM(propz, false, 2, null));
                }
                list2 = converted;
            }
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            offers.addAll(list2);
            callback.invoke(offers, null, null);
        } else {
            // On error, neither propzList nor offers is touched.
            callback.invoke(null, null, errorMessage);
        }
        return Unit.INSTANCE;
    }

    public OfferMerger(List<OfferCRMPropz> list, List<OfferCRM> list2, Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> function3) {
        super(2);
        this.propzList = list;
        this.offers = list2;
        this.callback = (Function3<List<OfferCRM>, CRMCustomer, String, Unit>) function3;
    }
}
