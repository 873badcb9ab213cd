/*
 * Decides whether the card expiry typed on the online payment screen is still ahead: g gets the
 * year field, reads the month field from the activity's binding, and returns true only when the
 * current time is before the computed cutoff.
 */
package app.callbacks2;

import android.widget.EditText;

import com.caltanor.core.activities.OnlinePaymentActivity;

import java.util.Calendar;
import java.util.Date;

public final class CardExpiryValidator extends fe.j_2 implements ee.l_2 {
    public final OnlinePaymentActivity activity;

    @Override
    public Object g(Object e) {
        EditText editText = (EditText) e;
        try {
            int year = Integer.parseInt(editText.getText().toString());
            int month = Integer.parseInt(((EditText) activity.binding.cardMonthEditText).getText().toString());
            Calendar date = Calendar.getInstance();
            // Month is used as-is, so this is the first day after the expiry month
            date.set(year, month, 1);
            // Calendar is lenient by default, so a typed month of 12 rolls over to January 1 of
            // the following year.
            Date expiry = date.getTime();
            Date now = Calendar.getInstance().getTime();
            return now.compareTo(expiry) < 0;
        } catch (Exception e2) {
            return false;
        }
    }

    public CardExpiryValidator(OnlinePaymentActivity onlinePaymentActivityRef) {
        super(1);
        this.activity = onlinePaymentActivityRef;
    }
}
