// Stand-in for an invented name of Fuel's FuelManager companion: instance.enabled is FuelManager.instance.forceMethods
// (FuelManager is final, so instance is a handing-on object, not the manager).
package o4;

import com.github.kittinunf.fuel.core.FuelManager;

public final class HttpClient {
    public static final HttpClient instance = new HttpClient();

    private HttpClient() {
    }

    // Kotlin callers read and write these as the property "enabled".
    public boolean getEnabled() {
        return FuelManager.Companion.getInstance().getForceMethods();
    }

    public void setEnabled(boolean enabled) {
        FuelManager.Companion.getInstance().setForceMethods(enabled);
    }
}
