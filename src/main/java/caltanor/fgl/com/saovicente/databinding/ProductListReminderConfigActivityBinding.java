/*
 * Binds product_list_reminder_config_activity, a ScrollView form for a reminder schedule. It
 * exposes a RadioGroup of period choices, a period container with an interval input and a type
 * Spinner, a weekday container with a WeekdaysPicker, a notification-time input layout, a summary
 * field, a next-date text and a save button. inflate produces the tree, and bind resolves its
 * sixteen children by id through find. The class only holds references; it sets no listeners,
 * values or visibility.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dpro.widgets.WeekdaysPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout product_list_reminder_config_activity. */
public final class ProductListReminderConfigActivityBinding {
    public final ScrollView root;
    public final RadioGroup periodRadioGroup;
    /**
     * weeklyButton, fifteenDaysButton and monthlyButton are filled from R.id.weekly, R.id.biweekly
     * and R.id.monthly. The field names and ids differ, so look a view up in the layout by its id,
     * not by the field name.
     */
    public final RadioButton weeklyButton;
    public final RadioButton fifteenDaysButton;
    public final RadioButton monthlyButton;
    public final RadioButton periodRadioButton;
    public final RadioButton weekdaysRadioButton;
    public final LinearLayout periodContainer;
    public final TextInputLayout intervalLayout;
    /**
     * The cast in bind requires the view at R.id.periodValueEditText to be a TextInputEditText.
     * Replacing it with a plain EditText in the layout would throw ClassCastException at bind.
     */
    public final TextInputEditText periodValueEditText;
    public final Spinner periodTypeSpinner;
    public final LinearLayout weekDaysContainer;
    public final WeekdaysPicker weekdaysPicker;
    public final TextInputLayout notificationTimeInputLayout;
    /**
     * This is an editable TextInputEditText, not a TextView, found by R.id.reminderSummary.
     */
    public final TextInputEditText reminderSummary;
    public final TextView nextReminderDateTextView;
    public final Button saveReminderButton;

    public ProductListReminderConfigActivityBinding(ScrollView root,
            RadioGroup periodRadioGroup,
            RadioButton weeklyButton,
            RadioButton fifteenDaysButton,
            RadioButton monthlyButton,
            RadioButton periodRadioButton,
            RadioButton weekdaysRadioButton,
            LinearLayout periodContainer,
            TextInputLayout intervalLayout,
            TextInputEditText periodValueEditText,
            Spinner periodTypeSpinner,
            LinearLayout weekDaysContainer,
            WeekdaysPicker weekdaysPicker,
            TextInputLayout notificationTimeInputLayout,
            TextInputEditText reminderSummary,
            TextView nextReminderDateTextView,
            Button saveReminderButton) {
        this.root = root;
        this.periodRadioGroup = periodRadioGroup;
        this.weeklyButton = weeklyButton;
        this.fifteenDaysButton = fifteenDaysButton;
        this.monthlyButton = monthlyButton;
        this.periodRadioButton = periodRadioButton;
        this.weekdaysRadioButton = weekdaysRadioButton;
        this.periodContainer = periodContainer;
        this.intervalLayout = intervalLayout;
        this.periodValueEditText = periodValueEditText;
        this.periodTypeSpinner = periodTypeSpinner;
        this.weekDaysContainer = weekDaysContainer;
        this.weekdaysPicker = weekdaysPicker;
        this.notificationTimeInputLayout = notificationTimeInputLayout;
        this.reminderSummary = reminderSummary;
        this.nextReminderDateTextView = nextReminderDateTextView;
        this.saveReminderButton = saveReminderButton;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ProductListReminderConfigActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductListReminderConfigActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so the binding can reach it as a standalone
        // View. parent, when present, only supplies layout params, and the addView below needs it
        // to be non-null.
        View view = inflater.inflate(R.layout.product_list_reminder_config_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductListReminderConfigActivityBinding bind(View view) {
        // The seventeen arguments must line up with the constructor's parameter order. Several
        // share a type (five RadioButtons, two LinearLayouts, two TextInputLayouts and two
        // TextInputEditTexts), so a misordered argument still compiles and binds the wrong view to
        // a field.
        return new ProductListReminderConfigActivityBinding((ScrollView) view,
                (RadioGroup) find(view, R.id.periodRadioGroup),
                (RadioButton) find(view, R.id.weekly),
                (RadioButton) find(view, R.id.biweekly),
                (RadioButton) find(view, R.id.monthly),
                (RadioButton) find(view, R.id.periodRadioButton),
                (RadioButton) find(view, R.id.weekdaysRadioButton),
                (LinearLayout) find(view, R.id.periodContainer),
                (TextInputLayout) find(view, R.id.intervalLayout),
                (TextInputEditText) find(view, R.id.periodValueEditText),
                (Spinner) find(view, R.id.periodTypeSpinner),
                (LinearLayout) find(view, R.id.weekDaysContainer),
                (WeekdaysPicker) find(view, R.id.weekdaysPicker),
                (TextInputLayout) find(view, R.id.notificationTimeInputLayout),
                (TextInputEditText) find(view, R.id.reminderSummary),
                (TextView) find(view, R.id.nextReminderDateTextView),
                (Button) find(view, R.id.saveReminderButton));
    }

    private static View find(View root, int id) {
        // The search includes root itself, so a child id equal to the root's id would return the
        // root instead of the intended child.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
