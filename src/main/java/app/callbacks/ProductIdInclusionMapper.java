/*
 * Maps an offer to the productIdInclusion string of its properties.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Missing properties or productIdInclusion map to an empty string.
public final class ProductIdInclusionMapper extends Lambda implements Function1 {

    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final ProductIdInclusionMapper INSTANCE = new ProductIdInclusionMapper();

    @Override
    public Object invoke(Object o) {
        OfferCRMPropz propz = (OfferCRMPropz) o;
        String productIdInclusion;
        PropertiesProduct properties = propz.getProperties();
        // Example: properties whose productIdInclusion is x1 give x1; null properties, or
        // properties with a null value, give the empty string, so the result is never null.
        return (properties == null || (productIdInclusion = properties.getProductIdInclusion()) == null) ? "" : productIdInclusion;
    }

    public ProductIdInclusionMapper() {
        super(1);
    }
}
