/*
 * Adjusts a loaded Brand for a few specific ids, then hands it to the stored two-argument
 * callback. Id 80 gets bulk unit amounts, and ids 45 and 67 get the CRM password flag.
 */
package app.callbacks;

import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandSetupHandler extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> $onBrand;

    public BrandSetupHandler(Function2<? super Brand, ? super String, Unit> function2) {
        super(1);
        this.$onBrand = (Function2<Brand, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        Brand brand = (Brand) obj;
        Intrinsics.checkNotNullParameter(brand, "it");
        if (brand.getId() == 80) {
            brand.setUseUnitsBulkAmount(true);
        }
        if (brand.getId() == 45 || brand.getId() == 67) {
            CRMModule crmModule = brand.getCrmModule();
            // A brand without a CRM module is passed on unchanged for ids 45 and 67.
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        // The brand passed on is the same object changed above, and the second argument is always
        // null here.
        this.$onBrand.invoke(brand, null);
        return Unit.INSTANCE;
    }
}
