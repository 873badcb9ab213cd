/*
 * Maps an OfferCRMPropz to its product id for use as a one-argument function. It returns an empty
 * string instead of null, so the result is always a non-null String, and the single stateless
 * INSTANCE can be shared.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRMPropz;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductIdExtractor extends Lambda implements Function1 {

    public static final ProductIdExtractor INSTANCE = new ProductIdExtractor();

    @Override
    public Object invoke(Object value) {
        OfferCRMPropz propz = (OfferCRMPropz) value;
        Intrinsics.checkNotNullParameter(propz, "it");
        String productId = propz.getProductId();
        return productId == null ? "" : productId;
    }

    public ProductIdExtractor() {
        super(1);
    }
}
