// Stand-in for a minified name of Play Core's requestInAppReview remote task (com.google.android.play.core.review.e): hands on to the real review service and passes its result to the source.
package j8;

import com.google.android.play.core.review.ReviewInfo;

public final class g_2 implements Runnable {
    private final o8.h_2 service;
    private final r8.i_2<ReviewInfo> source;

    @SuppressWarnings("unchecked")
    public g_2(o8.h_2 service, r8.i_2<?> source, r8.i_2<?> sameSource) {
        this.service = service;
        this.source = (r8.i_2<ReviewInfo>) source;
    }

    @Override
    public void run() {
        service.a.service.a().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.a.e(task.getResult());
            } else {
                source.a.d(task.getException());
            }
        });
    }
}
