/*
 * Combines a list of offers with product details fetched for them and reports the offers worth
 * showing. invoke takes the details list and an error message; with no error it sets on each offer
 * in products its matching details, keeps those whose first product has a positive final price,
 * wraps each in an OfferCRM with true, and calls callback with that list and a null message. The
 * offers in products are changed in place.
 */
package app.callbacks;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferCRMListMapper extends Lambda implements Function2 {

    /**
     * Offers supplied at construction; when null, the callback gets a null list and a null
     * message.
     */
    public final List<OfferCRMPropz> products;

    public final Function2<List<OfferCRM>, String, Unit> callback;

    @Override
    public Object invoke(Object o, Object o1) {
        Iterable productDetails = (List) o;
        String error = (String) o1;
        // An error skips the matching and is passed on without a list.
        if (error != null) {
            callback.invoke(null, error);
            return Unit.INSTANCE;
        }

        // Attach to each offer the details whose SKU id equals its product id.
        ArrayList<OfferCRMPropz> couponsWithDetails;
        if (products == null) {
            couponsWithDetails = null;
        } else {
            couponsWithDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            // Each offer's details are overwritten, with null when there is no match or no details
            // list. Example: offers with product ids A and B against details with SKU ids B and C
            // give A null and B the B details; if two details share a SKU id, the first in list
            // order wins because the search stops at the first match.
            for (OfferCRMPropz propzCoupon : products) {
                ProductDetailsPropz details;
                if (productDetails != null) {
                    Object obj;
                    Iterator iterator = productDetails.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            obj = iterator.next();
                            if (Intrinsics.areEqual(((ProductDetailsPropz) obj).getSkuId(), propzCoupon.getProductId())) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    details = (ProductDetailsPropz) obj;
                } else {
                    details = null;
                }
                propzCoupon.setDetails(details);
                couponsWithDetails.add(propzCoupon);
            }
        }

        // Keep offers whose final price is above 0.001 and wrap them in OfferCRM.
        ArrayList<OfferCRM> offers;
        if (couponsWithDetails != null) {
            ArrayList<OfferCRMPropz> pricedOffers = new ArrayList<>();
            for (OfferCRMPropz offer : couponsWithDetails) {
                OfferProduct offerProduct1 = offer.getOfferProduct1();
                // A missing first product counts as price 0.0 and is dropped; the 0.001 threshold
                // also drops e.g. 0.0005 while 0.01 is kept.
                if ((offerProduct1 == null ? 0.0d : offerProduct1.getFinalPrice()) > 0.001d) {
                    pricedOffers.add(offer);
                }
            }
            offers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pricedOffers, 10));
            for (OfferCRMPropz propzCoupon : pricedOffers) {
                offers.add(new OfferCRM(propzCoupon, true));
            }
        } else {
            offers = null;
        }
        callback.invoke(offers, null);
        return Unit.INSTANCE;
    }

    public OfferCRMListMapper(List<OfferCRMPropz> products, Function2<? super List<OfferCRM>, ? super String, Unit> callback) {
        super(2);
        this.products = products;
        this.callback = (Function2<List<OfferCRM>, String, Unit>) (Function2) callback;
    }
}
