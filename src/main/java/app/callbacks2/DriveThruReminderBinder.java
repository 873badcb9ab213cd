/*
 * Fills the confirmation screen's reminder text from a list of MarketAppInfo entries. d picks the
 * first entry whose codename matches "drive_thru_reminder" under b8.e_2.b and shows its text. When
 * the activity is under antifraud analysis, the antifraud message and a blank line come first. An
 * error or a null list leaves the view unchanged.
 */
package app.callbacks2;

import android.widget.TextView;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.Iterator;
import java.util.List;

public final class DriveThruReminderBinder extends fe.j_2 implements ee.p {
    public final ConfirmationActivity activity;

    @Override
    public Object d(Object apps, Object error) {
        List<MarketAppInfo> values = (List) apps;
        String errorConnection = (String) error;
        if (errorConnection == null && values != null) {
            Iterator iterator = values.iterator();
            Object found;
            // The search stops at the first match; found stays null when nothing matches,
            // including when the list is empty.
            for (;;) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object next = iterator.next();
                MarketAppInfo candidate = (MarketAppInfo) next;
                if (b8.e_2.b(candidate.getCodename(), "drive_thru_reminder")) {
                    found = next;
                    break;
                }
            }
            MarketAppInfo reminder = (MarketAppInfo) found;
            if (activity.underAntifraudAnalysis) {
                TextView textView = (TextView) activity.binding.reminderText;
                String prefix = activity.antifraudMessage + "\n\n";
                String reminderText;
                // A missing entry or missing text becomes an empty string, so the antifraud
                // message still shows, followed by its two newlines.
                if (reminder == null || (reminderText = reminder.getText()) == null) {
                    reminderText = "";
                }
                textView.setText(ne.e_2.p(prefix + reminderText));
            } else {
                TextView textView = (TextView) activity.binding.reminderText;
                // Without antifraud, a missing entry passes null to setText, which leaves the view
                // empty.
                String text = reminder != null ? reminder.getText() : null;
                textView.setText(text);
            }
        }
        return ud.n_2.a;
    }

    public DriveThruReminderBinder(ConfirmationActivity confirmationActivity) {
        super(2);
        this.activity = confirmationActivity;
    }
}
