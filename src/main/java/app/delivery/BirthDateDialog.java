/*
 * Builds its whole layout in code: a title, an explanation, a masked date field and confirm and
 * close buttons. Confirm checks the text and either hands it to onConfirm or marks the field with
 * an error. The close button and a cancel both call onDismiss. Confirm and the close button never
 * dismiss the dialog themselves, since the dialog is passed to the callback, which decides when it
 * closes.
 */
package app.delivery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.MaskTextWatcher;
import app.util.DateUtils;
import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Asks for the birth date (dd/MM/yyyy) before an adult-only category opens. A valid date goes to
 * onConfirm; closing the dialog in any other way runs onDismiss.
 */
public final class BirthDateDialog extends Dialog {
    public final Context activityContext;
    public final Function2<BirthDateDialog, String, Unit> onConfirm;
    public final Function1<BirthDateDialog, Unit> onDismiss;

    @SuppressWarnings("unchecked")
    public BirthDateDialog(Context activityContext, Function2<?, ?, ?> onConfirm, Function1<?, ?> onDismiss) {
        super(activityContext, R.style.AppCompatAlertDialogStyle);
        this.activityContext = activityContext;
        // The callbacks arrive with wildcard types, and this cast is unchecked, so their real
        // parameter types are not verified here.
        this.onConfirm = (Function2<BirthDateDialog, String, Unit>) onConfirm;
        this.onDismiss = (Function1<BirthDateDialog, Unit>) onDismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DimensionHelper.dpToPx(16, activityContext);
        LinearLayout layout = new LinearLayout(activityContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleTextView = new TextView(activityContext);
        titleTextView.setText(R.string.scr_orders_birth_date_title);
        titleTextView.setTextSize(18);
        layout.addView(titleTextView);
        TextView textView = new TextView(activityContext);
        textView.setText(R.string.scr_orders_birth_date_text);
        layout.addView(textView);
        EditText dateEditText = new EditText(activityContext);
        dateEditText.setHint(R.string.scr_orders_birth_date_hint);
        dateEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        // The mask pattern is ten characters long, the same length the confirm check demands.
        dateEditText.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", dateEditText));
        layout.addView(dateEditText);
        Button confirmButton = new Button(activityContext);
        confirmButton.setText(R.string.scr_orders_confirm);
        confirmButton.setOnClickListener(view -> {
            String date = dateEditText.getText().toString();
            // All three tests must pass, in order, so parseDate only sees text that isValidDate
            // accepted. The last test refuses a date later than today; today itself passes,
            // because its midnight is before the current moment.
            if (date.length() == 10 && DateUtils.isValidDate(date) && DateUtils.parseDate(date).before(new java.util.Date())) {
                onConfirm.invoke(this, date);
            } else {
                dateEditText.setError(activityContext.getString(R.string.scr_orders_birth_date_invalid));
            }
        });
        layout.addView(confirmButton);
        Button cancelButton = new Button(activityContext);
        cancelButton.setText(R.string.scr_orders_close);
        // The close button leaves closing to onDismiss, while a cancel through back or an outside
        // touch has already closed the dialog when the listener below runs.
        cancelButton.setOnClickListener(view -> onDismiss.invoke(this));
        layout.addView(cancelButton);
        setContentView(layout);
        setOnCancelListener(dialog -> onDismiss.invoke(this));
    }
}
