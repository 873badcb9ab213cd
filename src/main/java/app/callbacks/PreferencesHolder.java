/*
 * Holds one PreferencesStore in a static field shared across the process; it is null until
 * assigned.
 */
package app.callbacks;

import app.core.PreferencesStore;

public final class PreferencesHolder {
    public static PreferencesStore preferences;
}
