/*
 * Checks a server-reported app version against the running build and reports a forced-update flag,
 * a newer-version flag and an error to a three-argument callback. The response's "app_version"
 * object supplies a "mandatory" flag and an integer "version", which is compared with versionCode
 * from ConfigStore's config. When the object is absent, the callback gets false, false and
 * "Unknown". JSON errors escape unchecked through sneakyThrow.
 */
package app.callbacks;

import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;

import app.util.JsonExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;

public final class AppVersionCheckHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<Boolean, Boolean, String, Unit> $callback;

    public AppVersionCheckHandler(Function3<? super Boolean, ? super Boolean, ? super String, Unit> function3) {
        super(1);
        this.$callback = (Function3<Boolean, Boolean, String, Unit>) function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson it) {
        try {
            Object obj;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject optJSONObject = JsonExtensions.getJSONObjectOrNull(it.obj(), "app_version");
            if (optJSONObject == null) {
                obj = null;
            } else {
                Function3<Boolean, Boolean, String, Unit> function3 = this.$callback;
                boolean optBoolean = JsonExtensions.getBooleanOrFalse(optJSONObject, "mandatory");
                // getInt throws JSONException when "version" is missing or not numeric.
                int i = optJSONObject.getInt("version");
                CaltanorCoreConfig config = ConfigStore.getInstance().config;
                // This throws if ConfigStore holds no config yet, so the store must be initialised
                // before a response is handled.
                Intrinsics.checkNotNull(config);
                int versionCode = config.versionCode;
                boolean z = i > versionCode;
                // Example: version 42 against versionCode 40 with mandatory true gives (true,
                // true, null). With mandatory false it gives (false, true, null). Version 40 or
                // lower gives (false, false, null).
                function3.invoke(Boolean.valueOf((!optBoolean || !z) ? false : true), Boolean.valueOf(z), null);
                obj = Unit.INSTANCE;
            }
            // obj stays null only when "app_version" was not found, and that case sends the
            // fallback result.
            if (obj == null) {
                this.$callback.invoke(false, false, "Unknown");
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception unchanged, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
