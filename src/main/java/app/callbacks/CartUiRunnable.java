/*
 * A Runnable posted to the cart screen's UI thread. It carries the check's error text, the problem
 * list and a one-argument callback.
 */
package app.callbacks;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs on the cart screen's UI thread after the cart check: fixes the cart for each problem the
 * server found, then hands what changed (or the error, or null) to the callback, which tells it.
 */
public final class CartUiRunnable implements Runnable {
    public final String error;
    public final List<CartCheckingProblem> problems;
    public final Function1<String, ?> callback;
    public final CartActivity activity;

    public CartUiRunnable(String error, List<CartCheckingProblem> problems, Function1<? super String, ?> callback, CartActivity activity) {
        this.error = error;
        this.problems = problems;
        this.callback = (Function1<String, ?>) callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The problems' messages, else the error, go on as the warning that keeps the customer on
        // the cart.
        List<String> messages = CartProblemMessages.applyProblemFixes(this.problems);
        // For example, two messages "A" and "B" are passed as "A\nB". With no messages the error
        // is passed on instead, and it may be null.
        this.callback.invoke(messages.isEmpty() ? this.error : String.join("\n", messages));
        // The totals are redrawn last, so they reflect the fixes just applied.
        this.activity.updateTotals();
    }
}
