/*
 * Validates the card expiry month field on the online payment screen. invoke takes the month
 * EditText and reads the year from the activity's binding. It returns Boolean true only when the
 * current moment is before the computed expiry instant.
 */
package app.callbacks2;

import android.widget.EditText;

import caltanor.fgl.com.saovicente.databinding.OnlinePaymentActivityBinding;
import com.caltanor.core.activities.OnlinePaymentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

public final class ExpiryDateValidator extends Lambda implements Function1 {
    public final OnlinePaymentActivity activity;

    public ExpiryDateValidator(OnlinePaymentActivity onlinePaymentActivity) {
        super(1);
        this.activity = onlinePaymentActivity;
    }

    @Override
    public final Object invoke(Object value) {
        EditText it = (EditText) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Starts false, so any failure inside the try returns false instead of throwing:
        // non-numeric or empty text, or a binding that is not set yet.
        boolean valid = false;
        try {
            OnlinePaymentActivityBinding onlinePaymentBinding = this.activity.binding;
            if (onlinePaymentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int parseInt = Integer.parseInt(((EditText) onlinePaymentBinding.cardYearEditText).getText().toString());
            int parseInt2 = Integer.parseInt(it.getText().toString());
            // The 1-based month lands on the first day of the following month, so the whole entered month stays valid.
            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are set, so the time of day stays as read from the clock.
            // Month 3 of 2027 gives 1 April 2027 at the current hour.
            calendar.set(parseInt, parseInt2, 1);
            Date time = calendar.getTime();
            if (Calendar.getInstance().getTime().compareTo(time) < 0) {
                valid = true;
            }
        } catch (Exception unused) {
        }
        return Boolean.valueOf(valid);
    }
}
