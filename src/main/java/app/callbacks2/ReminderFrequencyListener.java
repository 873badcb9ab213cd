/*
 * Maps the reminder frequency radio choice to a day interval on ProductListReminderConfigActivity.
 * Weekly, biweekly and monthly set 7, 15 and 30 days and hide the custom interval layout. Any
 * other checked id shows that layout and fills its value field with the current interval. Each
 * case ends by refreshing the reminder text.
 */
package app.callbacks2;

import android.widget.RadioGroup;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import caltanor.fgl.com.saovicente.databinding.ProductListReminderConfigActivityBinding;
import caltanor.fgl.com.saovicente.R;

public final class ReminderFrequencyListener implements RadioGroup.OnCheckedChangeListener {
    public final ProductListReminderConfigActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        b8.e_2.g(productListReminderConfigActivity, "this$0");
        ProductListReminderConfigActivityBinding binding;
        if (checkedId == R.id.weekly) {
            productListReminderConfigActivity.setIntervalDays(7);
            binding = productListReminderConfigActivity.binding;
            // A null binding ends in a throw, so the activity must set binding before any check
            // change can fire this listener.
            if (binding == null) {
                b8.e_2.o("binding");
                throw null;
            }
            // 4 is View.INVISIBLE, so the hidden layout still takes up its space; the 0 used in
            // the custom case is View.VISIBLE.
            binding.intervalLayout.setVisibility(4);
        } else if (checkedId == R.id.biweekly) {
            productListReminderConfigActivity.setIntervalDays(15);
            binding = productListReminderConfigActivity.binding;
            if (binding == null) {
                b8.e_2.o("binding");
                throw null;
            }
            binding.intervalLayout.setVisibility(4);
        } else if (checkedId == R.id.monthly) {
            productListReminderConfigActivity.setIntervalDays(30);
            binding = productListReminderConfigActivity.binding;
            if (binding == null) {
                b8.e_2.o("binding");
                throw null;
            }
            binding.intervalLayout.setVisibility(4);
        } else {
            // The custom case does not change intervalDays; it only shows the current value. For
            // example, after weekly the field shows 7.
            binding = productListReminderConfigActivity.binding;
            if (binding == null) {
                b8.e_2.o("binding");
                throw null;
            }
            binding.intervalLayout.setVisibility(0);
            Number number = productListReminderConfigActivity.getIntervalDays();
            // With no interval set, the field keeps whatever text it already had.
            if (number != null) {
                int intValue = number.intValue();
                ProductListReminderConfigActivityBinding currentBinding = productListReminderConfigActivity.binding;
                if (currentBinding == null) {
                    b8.e_2.o("binding");
                    throw null;
                }
                currentBinding.periodValueEditText.setText(String.valueOf(intValue));
            }
        }
        // Runs for every choice, after intervalDays has been updated where that applies.
        productListReminderConfigActivity.updateReminderText();
    }

    public ReminderFrequencyListener(ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.activity = productListReminderConfigActivity;
    }
}
