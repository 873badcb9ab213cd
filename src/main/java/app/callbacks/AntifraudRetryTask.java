/*
 * Runnable that makes one more antifraud status fetch for a request id. It counts the attempt in
 * RequestCounter and hands the answer to a new AntifraudStatusPoller that wraps the same callback.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AntifraudRetryTask implements Runnable {
    public final int requestId;
    public final Function2 callback;

    public AntifraudRetryTask(int i, Function2 function2) {
        this.requestId = i;
        this.callback = function2;
    }

    @Override
    public final void run() {
        int i = this.requestId;
        Function2 function2 = this.callback;
        Intrinsics.checkNotNullParameter(function2, "$callBack");
        // Incremented before the fetch so that the poller's limit check includes this attempt.
        RequestCounter.count++;
        MarketApi.INSTANCE.fetchAntifraudStatus(i, new AntifraudStatusPoller(function2, i));
    }
}
