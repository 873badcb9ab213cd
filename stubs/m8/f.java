// Stand-in for a minified name of Play Core's logger (com.google.android.play.core.internal.ag): each member hands on to it.
package m8;

import com.google.android.play.core.internal.ag;

public final class f {
    private final ag logger;

    public f(String tag) {
        this.logger = new ag(tag);
    }

    // info
    public void d(String format, Object... args) {
        logger.d(format, args);
    }

    // error
    public void b(String format, Object... args) {
        logger.b(format, args);
    }
}
