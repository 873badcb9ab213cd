// Stand-in for a minified name of Play Core's ReviewManager implementation (com.google.android.play.core.review.c): a is the review service, b its main-thread handler.
package o8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class e_2 {
    public final h_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public e_2(h_2 service) {
        this.a = service;
    }

    // launchReviewFlow, for the mend of SwitchedRunnable: Play Core 1.9.0 keeps ReviewInfo's pending intent to itself, so the launch goes through its ReviewManager.
    public r8.k_2<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        r8.k_2<Void> flow = new r8.k_2<>();
        // Each call goes through a new ReviewManager for the activity and never uses a or b.
        ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                flow.e(null);
            } else {
                flow.d(task.getException());
            }
        });
        return flow;
    }
}
