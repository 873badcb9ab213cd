/*
 * Builds the name/value list sent with recommendation requests from the current brand, market,
 * user profile, app config and a per-install device id. Missing brand keys and market id become
 * empty strings and stay in the list; only pairs whose value is null are dropped.
 */
package app.core;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core2.CoreApplication;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class ImpulseParamsBuilder {
    public static final List<Pair<String, Object>> buildParams() {
        Brand currentBrand = CurrentSelection.getCurrentBrand();
        String str = "";
        String apiKey;
        // A null brand and a null key both end up as an empty string.
        if (currentBrand == null || (apiKey = currentBrand.getImpulseApiKey()) == null) {
            apiKey = "";
        }
        Brand currentBrand2 = CurrentSelection.getCurrentBrand();
        String secretKey;
        if (currentBrand2 == null || (secretKey = currentBrand2.getImpulseSecretKey()) == null) {
            secretKey = "";
        }
        Market currentMarket = CurrentSelection.getCurrentMarket();
        String marketId;
        if (currentMarket == null || (marketId = currentMarket.getId()) == null) {
            marketId = "";
        }
        UserProfile profile = UserProfile.Companion.getCurrent();
        Pair[] pairArr = new Pair[9];
        pairArr[0] = new Pair("apiKey", apiKey);
        pairArr[1] = new Pair("secretKey", secretKey);
        CoreApplication companion = CoreApplication.Companion;
        // Load the stored device id; create and store a new one when none was saved yet
        if (CoreApplication.uniqueDeviceId == null
                && (CoreApplication.uniqueDeviceId = CoreApplication.getDatabase().getStringPref("UNIQUE_DEVICE_ID")).length() == 0) {
            // Reached only when nothing was held in memory and storage gave an empty id; the new
            // UUID is kept in memory and saved so later runs reuse it.
            CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
            PreferencesStore store = CoreApplication.getDatabase();
            String newDeviceId = CoreApplication.uniqueDeviceId;
            store.setStringPref("UNIQUE_DEVICE_ID", newDeviceId == null ? "" : newDeviceId);
        }
        // When the id was already in memory, storage is not consulted at all.
        String deviceId = CoreApplication.uniqueDeviceId;
        pairArr[2] = new Pair("deviceId", deviceId != null ? deviceId : str);
        pairArr[3] = new Pair("source", "app");
        CaltanorCoreConfig config = ConfigStore.getInstance().config;
        // The config must be loaded before this runs; checkNotNull throws if it is null.
        Intrinsics.checkNotNull(config);
        // homologation and dummy both carry the same testMode flag.
        pairArr[4] = new Pair("homologation", config.testMode);
        CaltanorCoreConfig config2 = ConfigStore.getInstance().config;
        Intrinsics.checkNotNull(config2);
        pairArr[5] = new Pair("dummy", config2.testMode);
        pairArr[6] = new Pair("productFormat", "onlyIds");
        pairArr[7] = new Pair("salesChannel", marketId);
        // If the profile id is null, the filter below removes this pair.
        pairArr[8] = new Pair("userId", profile.getId());
        Iterable list = ArraysKt.toList(pairArr);
        ArrayList arrayList = new ArrayList();
        // Only parameters that have a value are sent
        for (Object obj : list) {
            if (((Pair) obj).getSecond() != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
