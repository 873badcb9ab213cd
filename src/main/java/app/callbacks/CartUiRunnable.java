package app.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import caltanor.fgl.com.saovicente.R;

/**
 * Runs on the cart screen's UI thread after the cart check: fixes the cart for each problem the
 * server found, tells the customer what changed, then hands the error (or null) to the callback.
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
        if (this.problems != null && !this.problems.isEmpty()) {
            List<String> messages = CartProblemMessages.applyProblemFixes(this.problems);
            if (!messages.isEmpty() && !this.activity.isFinishing()) {
                new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle)
                        .setTitle("Atenção!")
                        .setMessage(String.join("\n", messages))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        }
        this.callback.invoke(this.error);
    }
}
