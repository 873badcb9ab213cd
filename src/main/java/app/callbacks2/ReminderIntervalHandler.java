/*
 * Recomputes the reminder interval when a period unit is chosen at a list position. The number in
 * the period field, multiplied by that unit's days, becomes the activity's interval. When ne.h_2.s
 * returns null, the interval is set to null instead. The reminder text is refreshed in both cases.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.enums.PeriodUnit;

public final class ReminderIntervalHandler extends fe.j_2 implements ee.l_2 {
    public final ProductListReminderConfigActivity activity;

    public ReminderIntervalHandler(ProductListReminderConfigActivity productListReminderConfigActivity) {
        super(1);
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public Object g(Object it) {
        final int position = ((Number) it).intValue();
        // The position must be a valid index into getPeriodTypes().
        final PeriodUnit type = (PeriodUnit) this.activity.getPeriodTypes().get(position);
        Number amount = ne.h_2.s(this.activity.binding.periodValueEditText.getText().toString());
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        ud.n_2 updated;
        if (amount == null) {
            updated = null;
        } else {
            // For example, 3 in the field with a unit whose days value is 7 stores an interval of
            // 21.
            productListReminderConfigActivity.setIntervalDays(amount.intValue() * type.days);
            updated = ud.n_2.a;
        }
        // no number entered: the interval is cleared
        if (updated == null) {
            productListReminderConfigActivity.setIntervalDays(null);
        }
        this.activity.updateReminderText();
        return ud.n_2.a;
    }
}
