/*
 * Recomputes the reminder interval when the custom quantity text changes. The parsed number is
 * multiplied by the days of the period unit selected in the spinner. If the text yields no number,
 * the interval is cleared. The reminder text is then refreshed.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.enums.PeriodUnit;

import java.util.List;

import caltanor.fgl.com.saovicente.databinding.ProductListReminderConfigActivityBinding;
public final class ReminderQuantityCallback extends fe.j_2 implements ee.l_2 {
    public final ProductListReminderConfigActivity activity;

    public ReminderQuantityCallback(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(1);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public Object g(Object o) {
        String str = (String) o;
        b8.e_2.g(str, "it");
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        List<PeriodUnit> periodTypes = productListReminderConfigActivity.getPeriodTypes();
        ProductListReminderConfigActivityBinding binding = productListReminderConfigActivity.binding;
        if (binding == null) {
            b8.e_2.o("binding");
            throw null;
        }
        // The spinner position indexes getPeriodTypes, so both must list the units in the same
        // order.
        PeriodUnit periodUnit = periodTypes.get(binding.periodTypeSpinner.getSelectedItemPosition());
        Number number = ne.h_2.s(str);
        ud.n_2 result;
        if (number == null) {
            result = null;
        } else {
            // For example, text "2" with a unit whose days value is 7 gives an interval of 14.
            this.activity.setIntervalDays(number.intValue() * periodUnit.days);
            result = ud.n_2.a;
        }
        // result stays null only when no number was parsed, and in that case the interval is set
        // to null.
        if (result == null) {
            this.activity.setIntervalDays(null);
        }
        this.activity.updateReminderText();
        return ud.n_2.a;
    }
}
