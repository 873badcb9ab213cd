// Stand-in for a minified name of Play Core's review ResultReceiver (com.google.android.play.core.review.b): any result completes the launch task, as there.
package o8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class d extends ResultReceiver {
    private final r8.i_2<Object> source;

    @SuppressWarnings("unchecked")
    public d(Handler handler, r8.i_2<?> source) {
        super(handler);
        this.source = (r8.i_2<Object>) source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.e(null);
    }
}
