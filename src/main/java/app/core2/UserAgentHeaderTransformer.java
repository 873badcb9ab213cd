package app.core2;

import android.os.Build;

public final class UserAgentHeaderTransformer extends fe.j_2 implements ee.l_2 {
    public final CoreApplication app;
    public final ee.l_2<o4.x_2, o4.x_2> next;

    @Override
    public Object g(Object requestArg) {
        o4.x_2 req = (o4.x_2) requestArg;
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
        String userAgent = appName + " " + versionName + " (" + versionCode + ") [" + manufacturer + " " + model + " Android " + release + " Build/" + buildId + "] ";
        req.o(MiscUtilsKt.toSingletonMap(new ud.g_2<>("User-Agent", userAgent)));
        return (o4.x_2) this.next.g(req);
    }

    public UserAgentHeaderTransformer(CoreApplication app, ee.l_2<? super o4.x_2, ? extends o4.x_2> next) {
        super(1);
        this.app = app;
        this.next = (ee.l_2<o4.x_2, o4.x_2>) next;
    }
}
