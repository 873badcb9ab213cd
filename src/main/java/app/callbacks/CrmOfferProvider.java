/*
 * Singleton CrmService that answers offer requests from locally stored preferences, with no
 * network call. fetchOffers sends a null offer list, a LaunchOptions built from the stored CRM
 * user name and login flag, and a null error. resolveBaseUrl reads the base URL from the currently
 * selected CRM module.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import app.core2.CoreApplication;

import app.core.CurrentSelection;
import app.core.PreferencesStore;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.caltanor.core.model.crm.CRMCustomer;

public final class CrmOfferProvider implements CrmService {
    public static final CrmOfferProvider INSTANCE = new CrmOfferProvider();
    /**
     * Set once when the class initialises, so CoreApplication's database must be available before
     * INSTANCE is first touched.
     */
    public static PreferencesStore storage;

    static {
        CoreApplication application = CoreApplication.Companion;
        storage = CoreApplication.getDatabase();
    }

    @Override
    public void fetchOffers(String clientId, Integer limit, Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback) {
        // LaunchOptions is passed in the CRMCustomer position, so it must be a CRMCustomer;
        // clientId and limit are not read.
        callback.invoke(null, new LaunchOptions(storage.getStringPref("CRM_USER_NAME"), storage.getBooleanPref("IS_CRM_LOGGED"), 0), null);
    }

    @Override
    public boolean providesOffers() {
        return CrmService.DefaultImpls.providesOffers(this);
    }

    public final String resolveBaseUrl() {
        CRMModule currentCrmModule = currentCrmModule();
        String baseURL = currentCrmModule == null ? null : currentCrmModule.getBaseURL();
        // Falls back to a fixed default server address when no module is selected or its base URL
        // is null.
        return baseURL == null ? "http://crm-server.example:8001" : baseURL;
    }

    public final CRMModule currentCrmModule() {
        return CurrentSelection.getCrmModule();
    }
}
