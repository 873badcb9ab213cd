// Stand-in for DavidProdinger's com.dpro.widgets.WeekdaysPicker (not served here): a working copy, a row of the seven days, Sunday first, that the user selects by touch.
package com.dpro.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps a selected flag per day, indexed by Calendar day minus SUNDAY (Sunday, 1, gives 0;
 * Saturday, 7, gives 6). Each tap flips its day, recolours the row and passes the listener the
 * tapped day and the selected initials. setSelectedDays recolours without notifying the listener.
 */
public class WeekdaysPicker extends LinearLayout {
    // Calendar's DAY_OF_WEEK order, 1 = Sunday, with the Portuguese initials.
    private static final String[] LABELS = {"D", "S", "T", "Q", "Q", "S", "S"};

    private final boolean[] selected = new boolean[7];
    private boolean selectOnlyOne;
    private OnWeekdaysChangeListener listener;

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            int day = Calendar.SUNDAY + i;
            TextView dayView = new TextView(context);
            dayView.setText(LABELS[i]);
            dayView.setGravity(Gravity.CENTER);
            dayView.setOnClickListener(view -> toggle(day));
            addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void setSelectOnlyOne(boolean selectOnlyOne) {
        this.selectOnlyOne = selectOnlyOne;
    }

    public void setSelectedDays(List<Integer> days) {
        for (int i = 0; i < 7; i++) {
            selected[i] = days.contains(Calendar.SUNDAY + i);
        }
        refresh();
    }

    public void setOnWeekdaysChangeListener(OnWeekdaysChangeListener listener) {
        this.listener = listener;
    }

    private void toggle(int day) {
        boolean on = !selected[day - Calendar.SUNDAY];
        if (selectOnlyOne) {
            java.util.Arrays.fill(selected, false);
        }
        selected[day - Calendar.SUNDAY] = on;
        refresh();
        if (listener != null) {
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                if (selected[i]) {
                    labels.add(LABELS[i]);
                }
            }
            listener.onChange(this, day, labels);
        }
    }

    private void refresh() {
        for (int i = 0; i < 7; i++) {
            TextView dayView = (TextView) getChildAt(i);
            dayView.setTextColor(selected[i] ? Color.WHITE : Color.DKGRAY);
            dayView.setBackgroundColor(selected[i] ? Color.DKGRAY : Color.TRANSPARENT);
        }
    }

    // The selected days come as their initials, in week order.
    public interface OnWeekdaysChangeListener {
        void onChange(android.view.View view, int clickedDayOfWeek, List<String> selectedDays);
    }
}
