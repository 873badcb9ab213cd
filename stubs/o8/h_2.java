// Stand-in for a minified name of Play Core's in-app review service (com.google.android.play.core.review.h): a is its Play Store connection, null when the Play Store is missing, b the package name, c the logger.
package o8;

import android.content.Context;
import android.content.pm.PackageManager;

public final class h_2 {
    public static final m8.f c = new m8.f("ReviewService");

    public final Connection a;
    public final String b;

    public h_2(Context context) {
        this.b = context.getPackageName();
        this.a = isPlayStoreInstalled(context) ? new Connection(new com.google.android.play.core.review.h(context)) : null;
    }

    // As Play's review library checks before it binds: the Play Store app must be present and enabled.
    private static boolean isPlayStoreInstalled(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The connection to the Play Store's review service: b(task, source) runs the remote task.
    public static final class Connection {
        public final com.google.android.play.core.review.h service;

        Connection(com.google.android.play.core.review.h service) {
            this.service = service;
        }

        public void b(j8.g_2 task, r8.i_2<?> source) {
            // The task runs at once on the calling thread and source is ignored, where the real
            // connection binds to the Play Store service first.
            task.run();
        }
    }
}
