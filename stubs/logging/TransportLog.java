// Stand-in for Google Data Transport's com.google.android.datatransport.runtime.logging.Logging (not served) under an invented package: hands on to android.util.Log.
package logging;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static void logFormatted(String tag, String format, Object arg) {
        // This always logs, where the real Logging.d first checks Log.isLoggable for the debug
        // level.
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void logInfo(String tag, String message) {
        Log.i("TRuntime." + tag, message);
    }

    public static void logError(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }
}
