/*
 * Receives the picked time and writes it, zero-padded as HH:mm, into the given EditText and the
 * activity's send time. It then refreshes the reminder text.
 */
package app.callbacks2;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditText editText;
    public final ProductListReminderConfigActivity activity;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        EditText editText = this.editText;
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        StringBuilder sb = new StringBuilder();
        // Values below 10 get a leading zero, so hour 9 and minute 5 give "09:05", while 14 and 30
        // give "14:30".
        sb.append(hour < 10 ? "0" : "").append(hour);
        sb.append(':');
        sb.append(minute < 10 ? "0" : "").append(minute);
        editText.setText(sb.toString());
        // The same string is built a second time for setSendTime, so the field text and the stored
        // time always match.
        StringBuilder sendTime = new StringBuilder();
        sendTime.append(hour < 10 ? "0" : "").append(hour);
        sendTime.append(':');
        sendTime.append(minute < 10 ? "0" : "").append(minute);
        productListReminderConfigActivity.setSendTime(sendTime.toString());
        productListReminderConfigActivity.updateReminderText();
    }

    public ReminderTimeSetListener(EditText editText, ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.editText = editText;
        this.activity = productListReminderConfigActivity;
    }
}
