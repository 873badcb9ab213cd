/*
 * Fuel request step that adds a User-Agent header built from the app name, the stored config's
 * versionName and versionCode, and device build fields. It then passes the request to the next
 * step of the chain. It needs ConfigStore to hold a config.
 */
package app.core2;

import android.os.Build;

public final class UserAgentHeaderTransformer extends fe.j_2 implements ee.l_2 {
    public final CoreApplication app;
    public final kotlin.jvm.functions.Function1<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Request> next;

    @Override
    public Object g(Object requestArg) {
        com.github.kittinunf.fuel.core.Request req = (com.github.kittinunf.fuel.core.Request) requestArg;
        String appName = this.app.getApplicationContext().getString(caltanor.fgl.com.saovicente.R.string.app_name);
        ConfigStore.Companion configStore = ConfigStore.Companion;
        // Fails through the null check if the stored config has no CaltanorCoreConfig.
        CaltanorCoreConfig config = configStore.getInstance().config;
        b8.e_2.e(config);
        String versionName = config.versionName;
        CaltanorCoreConfig currentConfig = configStore.getInstance().config;
        b8.e_2.e(currentConfig);
        int versionCode = currentConfig.versionCode;
        String buildId = Build.ID;
        String release = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The result has the form "<app name> <versionName> (<versionCode>) [<manufacturer>
        // <model> Android <release> Build/<id>] ", ending in a trailing space.
        String userAgent = appName + " " + versionName + " (" + versionCode + ") [" + manufacturer + " " + model + " Android " + release + " Build/" + buildId + "] ";
        req.header(MiscUtilsKt.toSingletonMap(new ud.g_2<>("User-Agent", userAgent).toPair()));
        // Handing the modified request to next keeps the rest of the chain running after the
        // header is set.
        return (com.github.kittinunf.fuel.core.Request) this.next.invoke(req);
    }

    public UserAgentHeaderTransformer(CoreApplication app, kotlin.jvm.functions.Function1<? super com.github.kittinunf.fuel.core.Request, ? extends com.github.kittinunf.fuel.core.Request> next) {
        super(1);
        this.app = app;
        this.next = (kotlin.jvm.functions.Function1<com.github.kittinunf.fuel.core.Request, com.github.kittinunf.fuel.core.Request>) next;
    }
}
