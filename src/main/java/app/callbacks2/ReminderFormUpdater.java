/*
 * Four-argument callback that applies a loaded reminder setup to
 * ProductListReminderConfigActivity. The arguments are weekday, interval in days, send time and an
 * error string. When the error is null, it stores the values on the activity, shows the send time
 * in the summary, selects the controls that match the interval and refreshes the reminder text.
 * When an error is present, it changes nothing.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import java.util.Collections;

public final class ReminderFormUpdater extends fe.j_2 implements ee.r_2 {
    public final ProductListReminderConfigActivity activity;

    public ReminderFormUpdater(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(4);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public Object h(Object arg1, Object arg2, Object arg3, Object arg4) {
        Integer weekday = (Integer) arg1;
        Integer intervalDays = (Integer) arg2;
        String sendTime = (String) arg3;
        // the fourth argument is an error message; only apply values when there is none
        if (((String) arg4) == null) {
            ProductListReminderConfigActivity reminderActivity = this.activity;
            reminderActivity.setIntervalDays(intervalDays);
            reminderActivity.setSendTime(sendTime);
            reminderActivity.binding.reminderSummary.setText(sendTime);
            reminderActivity.setWeekday(weekday);
            // The interval is read back from the activity rather than taken from intervalDays, so
            // the branches below follow the value the activity holds.
            Integer currentInterval = reminderActivity.getIntervalDays();
            // With no interval, the interval choice is cleared and the stored weekday, if there is
            // one, becomes the only selected day in the picker.
            if (currentInterval == null) {
                reminderActivity.clearIntervalSelection();
                Integer weekday2 = this.activity.getWeekday();
                if (weekday2 != null) {
                    this.activity.binding.weekdaysPicker.setSelectedDays(Collections.singletonList(weekday2.intValue()));
                }
            } else {
                // The values 7, 15 and 30 map to the weekly, fifteen-day and monthly buttons. Each
                // one checks its button, clears the period selection and makes the custom interval
                // layout INVISIBLE (4).
                if (currentInterval.intValue() == 7) {
                    this.activity.binding.weeklyButton.setChecked(true);
                    this.activity.clearPeriodSelection();
                    this.activity.binding.intervalLayout.setVisibility(4);
                } else if (currentInterval.intValue() == 15) {
                    this.activity.binding.fifteenDaysButton.setChecked(true);
                    this.activity.clearPeriodSelection();
                    this.activity.binding.intervalLayout.setVisibility(4);
                } else if (currentInterval.intValue() == 30) {
                    this.activity.binding.monthlyButton.setChecked(true);
                    this.activity.clearPeriodSelection();
                    this.activity.binding.intervalLayout.setVisibility(4);
                } else {
                    // Any other interval, for example 10, makes the custom interval layout VISIBLE
                    // (0) and writes the number into the period field.
                    this.activity.clearPeriodSelection();
                    this.activity.binding.intervalLayout.setVisibility(0);
                    if (intervalDays != null) {
                        this.activity.binding.periodValueEditText.setText(String.valueOf(intervalDays.intValue()));
                    }
                }
            }
            // This runs on every error-free call, after the values and controls above have been
            // updated.
            this.activity.updateReminderText();
        }
        return ud.n_2.a;
    }
}
