// Stand-in for a minified name of Firebase's com.google.firebase.iid.Metadata (not served): c(package) getPackageInfo, d() populateAppVersionInfo, a() getAppVersionCode; c is the version name, d the Play services version.
package com.google.firebase.iid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class a {
    private final Context context;
    private String appVersionCode;
    public String c;
    public int d;

    public a(Context context) {
        this.context = context;
    }

    public PackageInfo c(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized void d() {
        PackageInfo info = c(context.getPackageName());
        if (info != null) {
            appVersionCode = Integer.toString(info.versionCode);
            c = info.versionName;
        }
    }

    public synchronized String a() {
        if (appVersionCode == null) {
            d();
        }
        return appVersionCode;
    }
}
