/*
 * Holds the current brand and market as process-wide statics backed by JSON in the app's shared
 * preferences, and answers module questions from the current brand. Getters return the cached
 * field first and otherwise parse the stored JSON, so a value survives a process restart; setters
 * update the field and the stored copy together. The CRM helpers all go through getCurrentBrand,
 * so they report null or false when no brand was ever saved.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.crm.CRMWebViewActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.core2.CoreApplication;

public final class CurrentSelection {
    /**
     * A null field means not loaded yet, so the next getter call reads storage again.
     */
    public static Market currentMarket;
    public static Brand currentBrand;
    /** Set when the recommendations sheet sends the user back to the cart. */
    public static boolean goBack;

    public static final Brand getCurrentBrand() {
        if (currentBrand == null) {
            try {
                CoreApplication companion = CoreApplication.Companion;
                Context appContext = CoreApplication.getAppContext();
                SharedPreferences defaultSharedPreferences = appContext.getSharedPreferences(appContext.getPackageName()
                        + "_preferences", 0);
                // This is the same file PreferencesStore opens, so the key matches what
                // setCurrentBrand writes; an empty value means nothing saved and returns null
                // without caching, so later calls keep checking storage.
                CharSequence string = defaultSharedPreferences.getString("CURRENT_BRAND_V7", "");
                if (string == null) {
                    string = "";
                }
                if (string.length() == 0) {
                    return null;
                }
                Gson gson = new GsonBuilder().create();
                String string2 = defaultSharedPreferences.getString("CURRENT_BRAND_V7", "");
                if (string2 == null) {
                    string2 = "";
                }
                currentBrand = gson.fromJson(string2, Brand.class);
            } catch (Exception e) {
                currentBrand = null;
            }
        }
        return currentBrand;
    }

    public static final void setCurrentBrand(Brand brand) {
        currentBrand = brand;
        CoreApplication companion1 = CoreApplication.Companion;
        // Gson writes a null brand as the text null, which reads back as a null brand.
        CoreApplication.getDatabase().setStringPref("CURRENT_BRAND_V7", new GsonBuilder().create().toJson(brand));
    }

    public static final Market getCurrentMarket() {
        if (currentMarket == null) {
            try {
                CoreApplication point = CoreApplication.Companion;
                PreferencesStore input = CoreApplication.getDatabase();
                // Empty text means no market was saved; null is returned and the field stays
                // unset.
                if (input.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                    return null;
                }
                String json = input.getStringPref("CURRENT_MARKET_V7");
                currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
            } catch (Exception e) {
                currentMarket = null;
            }
        }
        return currentMarket;
    }

    public static final void setMarket(Market market) {
        currentMarket = market;
        CoreApplication.getDatabase().setStringPref("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
    }

    public static final boolean hasModule(Module module) {
        Brand currentBrand = getCurrentBrand();
        return currentBrand != null && currentBrand.hasModule(module);
    }

    public static final CRMModule getCrmModule() {
        Brand currentBrand = getCurrentBrand();
        if (currentBrand != null) {
            return currentBrand.getCrmModule();
        }
        return null;
    }

    public static final boolean hasCrmModule() {
        Brand brand = getCurrentBrand();
        return (brand != null ? brand.getCrmModule() : null) != null;
    }

    /**
     * A web view config whose kind is anything but COMPLEMENT, a null kind included, picks the CRM
     * web view; a COMPLEMENT kind, a missing config or no CRM module at all leads to
     * ClubOffersActivity.
     */
    public static final Class<?> getCrmActivityClass() {
        CRMModule crmModule = getCrmModule();
        CRMWebViewKind kind = null;
        CRMWebViewConfig webViewConfig = crmModule != null ? crmModule.getWebViewConfig() : null;
        if (webViewConfig != null) {
            kind = webViewConfig.getKind();
        }
        if (kind != CRMWebViewKind.COMPLEMENT) {
            CRMModule crmModule2 = getCrmModule();
            if ((crmModule2 != null ? crmModule2.getWebViewConfig() : null) != null) {
                return CRMWebViewActivity.class;
            }
        }
        return ClubOffersActivity.class;
    }
}
