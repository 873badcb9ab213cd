/*
 * Handles each antifraud status response. A decided status goes straight to the callback.
 * Otherwise the fetch is retried every 30 seconds through AntifraudRetryTask until the shared
 * RequestCounter reaches 5, and then IN_ANALYSIS is reported instead. The poller and the retry
 * task create each other in turn, so one callback travels through the whole loop.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import com.caltanor.core.enums.AntifraudStatus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusPoller extends Lambda implements Function3 {
    public final Function2<String, AntifraudStatus, Unit> callback;
    public final int requestId;

    public AntifraudStatusPoller(Function2<? super String, ? super AntifraudStatus, Unit> function2, int i) {
        super(3);
        this.callback = (Function2<String, AntifraudStatus, Unit>) function2;
        this.requestId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        AntifraudStatus antifraudStatus = (AntifraudStatus) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        // A null status or CREATED counts as undecided; any other status ends polling at once.
        if (antifraudStatus != null && antifraudStatus != AntifraudStatus.CREATED) {
            this.callback.invoke(null, antifraudStatus);
        } else if (RequestCounter.count == 5) {
            this.callback.invoke(null, AntifraudStatus.IN_ANALYSIS);
        } else {
            // ask for the status again after 30 seconds
            new Handler(Looper.getMainLooper()).postDelayed(new AntifraudRetryTask(this.requestId, this.callback), 30000L);
        }
        return Unit.INSTANCE;
    }
}
