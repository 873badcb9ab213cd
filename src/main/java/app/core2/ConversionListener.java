/*
 * Implements the AppsFlyer conversion callbacks by writing each payload or error to the debug log
 * under one tag; nothing else happens.
 */
package app.core2;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * AppsFlyer's answers about how the app was installed or opened; they are only logged.
 */
public final class ConversionListener implements AppsFlyerConversionListener {
    /**
     * All four callbacks share one tag so they can be filtered together in logcat.
     */
    private static final String TAG = "AppsFlyer";

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // The map's toString puts all of its keys and values on one log line.
        Log.d(TAG, "Conversão: " + conversionData);
    }

    @Override
    public void onConversionDataFail(String error) {
        Log.d(TAG, "Falha na conversão: " + error);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Log.d(TAG, "Atribuição: " + attributionData);
    }

    @Override
    public void onAttributionFailure(String error) {
        Log.d(TAG, "Falha na atribuição: " + error);
    }
}
