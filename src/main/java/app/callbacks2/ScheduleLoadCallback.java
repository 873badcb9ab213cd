/*
 * Handles a schedule load that delivers a list of operating days, an optional notice and an
 * optional error. After the shared DialogHolder dialog is dismissed, an error shows as a long
 * toast and everything else is ignored. Without an error, a non-null list replaces the activity's
 * days and rebuilds one OperatingDaySectionAdapter per day inside a 3-column grid. It then warns
 * when no slot is left or every slot is disabled. The notice, if any, is shown at most once per
 * activity through the dialogShown flag.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.saovicente.databinding.ScheduleActivityBinding;
import app.callbacks.ToastHolder;
import app.dialogs.DialogHolder;
import app.ui.adapter.OperatingDaySectionAdapter;
import com.caltanor.core.activities.ScheduleActivity;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ScheduleLoadCallback extends fe.j_2 implements ee.q_2 {

    public final ScheduleActivity activity;

    @Override
    public Object c(Object o, Object o2, Object o3) {

        List list2 = (List) o;
        String str = (String) o2;
        String str2 = (String) o3;


        Dialog dialog2 = DialogHolder.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            Dialog dialog3 = DialogHolder.dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        }
        if (str2 == null) {
            if (list2 != null) {
                ScheduleActivity scheduleActivity = this.activity;
                // days and adapters are cleared before refilling, so a repeated load replaces the
                // previous schedule instead of appending to it.
                scheduleActivity.days.clear();
                scheduleActivity.days.addAll(list2);
                scheduleActivity.adapters.clear();
                sd.d sectionAdapter = new sd.d();
                for (OperatingDay operatingDay : scheduleActivity.days) {
                    // Every section shares the activity's selectedTime and gets its own
                    // ScheduleTimeCallback bound to the activity.
                    OperatingDaySectionAdapter daySection = new OperatingDaySectionAdapter(operatingDay, scheduleActivity, scheduleActivity.selectedTime, new ScheduleTimeCallback(scheduleActivity));
                    scheduleActivity.adapters.add(daySection);
                    sectionAdapter.j(daySection);
                }
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(scheduleActivity, 3);
                gridLayoutManager2.setSpanSizeLookup(new GridSpanSizeLookup(sectionAdapter));


                // binding is checked before each use; when it is null, b8.e_2.o is called and
                // throw null raises a NullPointerException if that call returns.
                ScheduleActivityBinding flipbookDataBinding4 = scheduleActivity.binding;
                if (flipbookDataBinding4 == null) {
                    b8.e_2.o("binding");
                    throw null;
                }
                ((RecyclerView) flipbookDataBinding4.recyclerView).setLayoutManager(gridLayoutManager2);

                ScheduleActivityBinding flipbookDataBinding5 = scheduleActivity.binding;
                if (flipbookDataBinding5 == null) {
                    b8.e_2.o("binding");
                    throw null;
                }
                ((RecyclerView) flipbookDataBinding5.recyclerView).setHasFixedSize(true);

                ScheduleActivityBinding flipbookDataBinding6 = scheduleActivity.binding;
                if (flipbookDataBinding6 == null) {
                    b8.e_2.o("binding");
                    throw null;
                }
                ((RecyclerView) flipbookDataBinding6.recyclerView).setAdapter(sectionAdapter);
                Date time = Calendar.getInstance().getTime();
                OperatingDay operatingDay2 = (OperatingDay) vd.i_2.I(scheduleActivity.days);

                // true when there is no time slot left today
                boolean afterLastTime;
                if (operatingDay2 != null) {

                    int size = operatingDay2.getOperatingTimes().size();
                    List<OperatingTime> list8 = operatingDay2.getOperatingTimes();
                    // For a day with no slots, size is 0 and i3 is -1, so the 0 <= i3 test fails
                    // and the slot is null, which counts as no slot left.
                    int i3 = size - 1;
                    b8.e_2.g(list8, "$this$getOrNull");
                    OperatingTime operatingTime41 = (0 <= i3 && i3 <= m8.x_2.g(list8)) ?  list8.get(i3) : null;

                    if (operatingTime41 != null) {
                        // Uses the last slot in list order, so the times must be ordered with the
                        // latest slot last; with a last end time of 18:00 and a current time of
                        // 19:00, the unavailable_hour message is shown.
                        afterLastTime = time.after(operatingTime41.getEndTime());
                    } else {
                        afterLastTime = true;
                    }
                } else {
                    afterLastTime = true;
                }


                if (afterLastTime) {
                    ScheduleActivity.showErrorMessage(scheduleActivity, caltanor.fgl.com.saovicente.R.string.unavailable_hour);
                } else {
                    // Collects the slots of every day in the received list, starting from vd.k_2.p
                    // and adding each day's slots through vd.i_2.N.
                    List list9 = vd.k_2.p;

                    for (OperatingDay operatingDay3 : (List<OperatingDay>) list2) {
                        list9 = vd.i_2.N(list9, operatingDay3.getOperatingTimes());
                    }
                    // With 6 slots that are all disabled, the counts match and expirated_hour is
                    // shown; a single enabled slot is enough to skip the message.
                    int size = list9.size();
                    ArrayList arrayList6 = new ArrayList();
                    for (Object next2 : list9) {
                        if (!((OperatingTime) next2).getEnabled()) {
                            arrayList6.add(next2);
                        }
                    }

                    // every time slot is disabled
                    if (size == arrayList6.size()) {
                        ScheduleActivity.showErrorMessage(scheduleActivity, caltanor.fgl.com.saovicente.R.string.expirated_hour);
                    }
                }


            }
            // The notice is handled after the list, even when the list is null, and only once per
            // activity because dialogShown stays true after the first dialog.
            if (!this.activity.dialogShown && str != null) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this.activity, caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);
                builder2.setTitle(caltanor.fgl.com.saovicente.R.string.aviso);
                builder2.setMessage(str);
                builder2.setNeutralButton(caltanor.fgl.com.saovicente.R.string.ok, (DialogInterface.OnClickListener) null);
                builder2.create().show();
                this.activity.dialogShown = true;
            }
        } else {
            ScheduleActivity scheduleActivity3 = this.activity;
            b8.e_2.g(scheduleActivity3, "context");
            Toast toast5 = ToastHolder.toast;
            if (toast5 != null) {
                toast5.cancel();
            }
            ToastHolder.toast = null;
            // The error text itself is the toast message; the list and the notice are not looked
            // at on this path.
            Toast toast6 = Toast.makeText(scheduleActivity3, str2, 1);
            ToastHolder.toast = toast6;
            if (toast6 != null) {
                toast6.show();
            }
        }
        return ud.n_2.a;
    }

    public ScheduleLoadCallback(ScheduleActivity scheduleActivity2) {
        super(3);
        this.activity = scheduleActivity2;
    }
}
