/*
 * Starts the app. It builds the store's core config and, when the "caltanor.serverUrl" system
 * property is set, reroutes outgoing Fuel HTTP requests through that server. It then publishes the
 * config through the ConfigStore singleton, saves it as JSON in the shared preferences database
 * and, when a dev key is present, starts AppsFlyer. The config must be placed in ConfigStore
 * before these later steps, since the saved JSON and the AppsFlyer check both read it back from
 * there.
 */
package com.caltanor;

import runtime.Intrinsics;

import com.appsflyer.AppsFlyerLib;
import com.github.kittinunf.fuel.core.FuelManager;

import java.net.MalformedURLException;
import java.net.URL;

import app.core.PreferencesStore;

import app.core2.ConfigStore;
import app.core2.ConversionListener;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;

import json.JsonBuilder;

public final class CaltanorApplication extends CoreApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // The payments URL is the server property plus "/merconnect_pay/payments", or empty when
        // the property is unset, while the main server URL falls back to the default host.
        CaltanorCoreConfig coreConfig = new CaltanorCoreConfig("com.example.store", System.getProperty("caltanor.serverUrl", "https://backend.example"), null, null,
                System.getProperty("caltanor.serverUrl") == null ? "" : System.getProperty("caltanor.serverUrl") + "/merconnect_pay/payments", "", 89,
                "52741763", 155, "349", false, 790, "8.1.28", 12);
        Intrinsics.g(coreConfig, "coreConfig");
        // The same setting points the outside web APIs (recommendations, CEP lookup, CRM providers)
        // at that server, each under its host's name: https://host/path becomes {serverUrl}/host/path.
        String serverUrl = System.getProperty("caltanor.serverUrl");
        if (serverUrl != null) {
            FuelManager.Companion.getInstance().addRequestInterceptor(next -> request -> {
                URL url = request.getUrl();
                if (!serverUrl.startsWith(url.getProtocol() + "://" + url.getAuthority())) {
                    try {
                        request.setUrl(new URL(serverUrl + "/" + url.getHost() + url.getFile()));
                    } catch (MalformedURLException e) {
                        // A malformed rewritten URL is rethrown as an unchecked exception, which
                        // fails that request.
                        throw new IllegalArgumentException(e);
                    }
                }
                return next.invoke(request);
            });
        }

        ConfigStore.Companion companion = ConfigStore.Companion;
        ConfigStore configStore = companion.getInstance();
        Intrinsics.g(coreConfig, "config");
        configStore.config = coreConfig;

        PreferencesStore database = CoreApplication.db;
        // Without the shared database, startup fails here with an exception before the config is
        // saved.
        if (database == null) {
            Intrinsics.o("db");
            throw null;
        }
        JsonBuilder gsonBuilder = new JsonBuilder();
        gsonBuilder.serializeNulls = true;
        gsonBuilder.prettyPrinting = true;
        // The whole ConfigStore instance is written under the "CONFIG" key, with nulls included
        // and pretty-printed.
        database.setStringPref("CONFIG", gsonBuilder.create().toJson(ConfigStore.instance));

        CaltanorCoreConfig currentConfig = companion.getInstance().config;
        Intrinsics.checkNotNull(currentConfig);
        // AppsFlyer
        if (currentConfig.appsFlyerDevKey.length() > 0) {
            CaltanorCoreConfig apiConfig = companion.getInstance().config;
            Intrinsics.checkNotNull(apiConfig);
            String appsFlyerDevKey = apiConfig.appsFlyerDevKey;
            ConversionListener listener = new ConversionListener();
            // The SDK is first initialized with the key and listener, then started with this
            // application as context.
            AppsFlyerLib.getInstance().init(appsFlyerDevKey, listener, this);
            AppsFlyerLib.getInstance().start(this);
        }
    }
}
