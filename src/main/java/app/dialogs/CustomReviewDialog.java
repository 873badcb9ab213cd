/*
 * show() first decides whether there is a form at all. With no form or no questions, it clears the
 * pending-review flag, thanks the customer and runs onFinish without ever displaying. Otherwise
 * onCreate builds a title, a weighted RecyclerView fed by CustomReviewAdapter, and a send button.
 * The adapter reports each answer by question id into the answers map, which send checks against
 * the question count before posting it to MarketApi. The AVALIACAO_PENDENTE_KEY flag is cleared on
 * both finished paths and left as it was on failure.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.customreviews.CustomReview;

import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.core2.CoreApplication;
import app.ui.adapter.CustomReviewAdapter;
import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The market's own review form for an order: one row per question (text, scale or options, see
 * CustomReviewAdapter); a market without one (a null review) only gets thanks. Sending needs an answer to every question; once the server takes them the
 * pending review is cleared and onFinish runs.
 */
public final class CustomReviewDialog extends Dialog {
    public final Context activityContext;
    public final CustomReview customReview;
    public final String marketId;
    public final Integer customerId;
    public final Integer orderId;
    public final Function0<Unit> onFinish;
    /**
     * Keyed by question id, so answering a question again replaces its earlier answer instead of
     * adding another. LinkedHashMap keeps the order in which questions were first answered.
     */
    public final Map<Integer, String> answers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public CustomReviewDialog(Context activityContext, CustomReview customReview, String marketId, Integer customerId, Integer orderId, Function0<?> onFinish) {
        super(activityContext, R.style.AppCompatAlertDialogStyle);
        this.activityContext = activityContext;
        this.customReview = customReview;
        this.marketId = marketId;
        this.customerId = customerId;
        this.orderId = orderId;
        this.onFinish = (Function0<Unit>) onFinish;
    }

    /** A market with no form of its own (none, or a 404) has the rating already: it only thanks. */
    @Override
    public void show() {
        // onCreate reads customReview without any check, so this test keeps a null review from
        // ever reaching it.
        if (customReview == null || customReview.getQuestions().isEmpty()) {
            CoreApplication.getDatabase().setBooleanPref("AVALIACAO_PENDENTE_KEY", Boolean.FALSE);
            showToast(activityContext.getString(R.string.scr_orders_review_thanks));
            // onFinish may be null, and it is skipped then.
            if (onFinish != null) {
                onFinish.invoke();
            }
            return;
        }
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DimensionHelper.dpToPx(16, activityContext);
        LinearLayout root = new LinearLayout(activityContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleTextView = new TextView(activityContext);
        titleTextView.setText(customReview.getTitle());
        titleTextView.setTextSize(18);
        root.addView(titleTextView);
        RecyclerView recyclerView = new RecyclerView(activityContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(new CustomReviewAdapter(customReview.getQuestions(), (Integer questionId, String answer) -> {
            // A blank answer, such as only spaces, removes the entry, so clearing a field makes
            // the question count as unanswered again.
            if (answer == null || answer.trim().length() == 0) {
                answers.remove(questionId);
            } else {
                answers.put(questionId, answer);
            }
            return Unit.INSTANCE;
        }));
        // Height 0 with weight 1 gives the list the room that the 520 dp window leaves after the
        // title and the send button.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button sendButton = new Button(activityContext);
        sendButton.setText(R.string.scr_orders_review_send);
        sendButton.setOnClickListener(view -> send());
        root.addView(sendButton);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimensionHelper.dpToPx(520, activityContext));
        }
    }

    private void send() {
        // Counting entries is enough because the map holds only non-blank answers, one per
        // question id. For example, 3 answers for 4 questions stop here with the missing-answers
        // toast.
        if (answers.size() < customReview.getQuestions().size()) {
            showToast(activityContext.getString(R.string.scr_orders_review_missing));
            return;
        }
        MarketApi.INSTANCE.sendCustomReviewAnswers(marketId, customReview.getId(), customerId, orderId, answers, (Boolean sent) -> {
            if (sent) {
                // The pending flag is cleared only after the server accepts, so a failed send
                // leaves the review pending.
                CoreApplication.getDatabase().setBooleanPref("AVALIACAO_PENDENTE_KEY", Boolean.FALSE);
                showToast(activityContext.getString(R.string.scr_orders_review_thanks));
                // Dismissed before onFinish, so whatever onFinish shows comes up with the form
                // already closed.
                dismiss();
                if (onFinish != null) {
                    onFinish.invoke();
                }
            } else {
                showToast(activityContext.getString(R.string.scr_orders_review_error));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Every message here goes through this method: the single toast in ToastHolder is cancelled
     * and replaced, so messages do not stack.
     */
    private void showToast(String message) {
        Toast toast = ToastHolder.toast;
        if (toast != null) {
            toast.cancel();
        }
        ToastHolder.toast = Toast.makeText(activityContext, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }
}
