/*
 * Typed wrapper over the app's package-named shared preferences file, the same file
 * CurrentSelection reads directly.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        this.prefs = defaultSharedPreferences;
    }

    public final String getStringPref(String key) {
        // Missing keys read as an empty string; the boolean and int getters default to false and
        // 0, so a stored zero cannot be told apart from an absent key.
        String string = this.prefs.getString(key, "");
        return string == null ? "" : string;
    }

    public final void setStringPref(String key, String value) {
        // Null values are skipped rather than removing the key, so a setter cannot clear an entry;
        // apply writes in the background without blocking.
        if (value != null) {
            this.prefs.edit().putString(key, value).apply();
        }
    }

    public final boolean getBooleanPref(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public final void setBooleanPref(String key, Boolean value) {
        if (value != null) {
            this.prefs.edit().putBoolean(key, value.booleanValue()).apply();
        }
    }

    public final int getIntPref(String key) {
        return this.prefs.getInt(key, 0);
    }

    public final void setIntPref(String key, Integer value) {
        if (value != null) {
            this.prefs.edit().putInt(key, value.intValue()).apply();
        }
    }
}
