/*
 * Process-wide holder for the app's CaltanorCoreConfig, created lazily. The first getInstance call
 * reads the CONFIG string preference and deserializes it into a ConfigStore. An empty string, a
 * null result or any exception yields a fresh store whose config is null. Loading goes through
 * CoreApplication.getDatabase, so it needs CoreApplication.onCreate to have run first.
 */
package app.core2;

import android.util.Log;

public final class ConfigStore {
    /**
     * Set only by loadConfig; after the first load getInstance returns it without reloading.
     */
    public static ConfigStore instance;

    public static final ConfigStore.Companion Companion = new ConfigStore.Companion(null);
    /**
     * Stays null when loadConfig falls back to a fresh store, so readers must check it.
     */
    public CaltanorCoreConfig config;

    public ConfigStore(fe.f marker) {
    }

    public ConfigStore() {
    }

    /** Kotlin callers reach the store through this; Companion's name is taken by the class. */
    public static ConfigStore getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion(fe.f marker) {
        }

        /**
         * synchronized on the Companion, so concurrent first callers load only once. loadConfig
         * itself takes no lock when called directly.
         */
        public final synchronized ConfigStore getInstance() {
            if (ConfigStore.instance == null) {
                this.loadConfig();
            }

            ConfigStore current = ConfigStore.instance;
            b8.e_2.e(current);
            return current;
        }

        public final void loadConfig() {
            String configString = CoreApplication.getDatabase().getStringPref("CONFIG");
            ConfigStore loadedConfig;
            try {
                // A null preference value throws here inside the try, and the catch turns it into
                // a fresh store like any other failure.
                if (configString.length() > 0) {
                    // The stored json holds the OAuth client secret, so its content is not logged.
                    Log.d("SINGLETONS", "Recovering Config with json");
                    loadedConfig = new za.l_2().a().c(configString, ConfigStore.class);
                    if (loadedConfig == null) {
                        loadedConfig = new ConfigStore(null);
                    }
                } else {
                    loadedConfig = new ConfigStore(null);
                }
            } catch (Exception e) {
                loadedConfig = new ConfigStore(null);
            }

            ConfigStore.instance = loadedConfig;
        }
    }
}
