/*
 * Records the operating time the user picked on the schedule screen. invoke stores it on the
 * activity and copies it into every section adapter in the activity's adapters list. It then tells
 * the RecyclerView's adapter to redraw so the new selection shows.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ScheduleActivityBinding;
import app.ui.adapter.OperatingDaySectionAdapter;

import com.caltanor.core.activities.ScheduleActivity;
import com.caltanor.core.model.OperatingTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ScheduleTimeCallback extends Lambda implements Function1 {
    public final ScheduleActivity activity;

    public ScheduleTimeCallback(ScheduleActivity scheduleActivity) {
        super(1);
        this.activity = scheduleActivity;
    }

    @Override
    public final Object invoke(Object value) {
        OperatingTime operatingTime = (OperatingTime) value;
        Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
        ScheduleActivity scheduleActivity = this.activity;
        scheduleActivity.selectedTime = operatingTime;
        // Each adapter is given the activity's field, so all sections agree on the single selected
        // time.
        Iterator<OperatingDaySectionAdapter> it = scheduleActivity.adapters.iterator();
        while (it.hasNext()) {
            it.next().selectedTime = scheduleActivity.selectedTime;
        }
        ScheduleActivityBinding flipbookBinding = scheduleActivity.binding;
        // The selection is already stored when an uninitialized binding throws here, so state and
        // screen can differ.
        if (flipbookBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) flipbookBinding.recyclerView).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
