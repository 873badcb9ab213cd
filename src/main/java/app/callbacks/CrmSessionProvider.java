/*
 * Implements CrmService without any network call. fetchOffers reads the stored CRM user name and
 * login flag from the preferences store that the static initializer loads, and hands them to the
 * callback as a LaunchOptions, with no offer list and no error string.
 */
package app.callbacks;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.core.PreferencesStore;
import app.core2.CoreApplication;
import com.caltanor.core.model.crm.CRMCustomer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CrmSessionProvider implements CrmService {

    public static final CrmSessionProvider INSTANCE;
    public static PreferencesStore preferences;

    static {
        CrmSessionProvider provider = new CrmSessionProvider();
        INSTANCE = provider;
        CoreApplication application = CoreApplication.Companion;
        // The store is fetched once, when the class loads, and fetchOffers reads from this shared
        // field rather than opening its own.
        preferences = CoreApplication.getDatabase();
    }

    @Override
    public void fetchOffers(String cpf,
                      Integer storeCode,
                      Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback) {
        // The cpf and storeCode arguments are ignored, so every call reports the same stored
        // session values.
        String str = preferences.getStringPref("CRM_USER_NAME");
        boolean flag = preferences.getBooleanPref("IS_CRM_LOGGED");
        callback.invoke(null, new LaunchOptions(str, flag, 1), null);
    }

    @Override
    public boolean providesOffers() {
        return CrmService.DefaultImpls.providesOffers(this);
    }
}
