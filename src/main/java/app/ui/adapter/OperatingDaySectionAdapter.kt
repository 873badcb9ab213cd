/*
 * Shows one operating day as a section, with a header holding the day's display name and one item
 * per operating time labelled with start and end hours joined by "às". The constructor block gives
 * the base adapter two layout resources. The overrides b and c build the header and item holders,
 * and e and f bind them. Item f compares each time with selectedTime to choose its colours, and
 * only enabled times receive a click listener, built from the holder and the time. The count a
 * returns the number of operatingTimes.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.model.OperatingDay
import com.caltanor.core.model.OperatingTime
import app.auth.helpers.PaymentTypeClickListener as TimeClickListener
import caltanor.fgl.com.saovicente.R
import util.formatHour
import app.ui.adapter.ScheduleViewHolder as OperatingTimeViewHolder

class OperatingDaySectionAdapter(
    val operatingDay: OperatingDay,
    context: Context,
    @JvmField var selectedTime: OperatingTime?,
    val onTimeSelected: ((OperatingTime?) -> Unit)?
) : sd.a(
    sd.c(
        sd.c.b(null)
            .apply {
                // item layout, then header layout
                a = R.layout.schedule_grid_recycle_item
                b = R.layout.section_schedule_header
            },
        null
    )
) {
    // Builds the header holder. A null view always ends in a NullPointerException after super.b
    // runs.
    override fun b(view: View?): RecyclerView.ViewHolder {
        if (view == null) {
            super.b(view)
            throw NullPointerException()
        }
        return OperatingDayViewHolder(view)
    }

    override fun e(holder: RecyclerView.ViewHolder?) {
        (holder as OperatingDayViewHolder).binding.title.text = operatingDay.displayName
    }

    // Builds a time holder that carries onTimeSelected.
    override fun c(view: View?): RecyclerView.ViewHolder {
        if (view == null) {
            // Falls back to the header view holder factory, which does not create one
            super.b(view)
            throw NullPointerException()
        }
        return OperatingTimeViewHolder(view, onTimeSelected)
    }

    override fun f(holder: RecyclerView.ViewHolder?, position: Int) {
        val timeHolder = holder as OperatingTimeViewHolder
        // The position indexes operatingTimes directly, so it has to stay below the size returned
        // by a.
        val time = operatingDay.operatingTimes[position]
        // selectedTime is a mutable field, so it is read once and used for the whole bind.
        val selected = selectedTime
        val startTime = time.startTime.formatHour()
        val endTime = time.endTime.formatHour()
        (timeHolder.binding.scheduleButton as TextView).text = "$startTime às $endTime"
        if (time.enabled) {
            print(time)
            print(time == selected)
            // A null selectedTime matches no time, so every row is then drawn as unselected.
            val isSelected = time == selected
            val white = f0.a.b(timeHolder.rootView.context, R.color.white)
            val appColor = f0.a.b(timeHolder.rootView.context, R.color.app_color)
            // The selected time swaps the two colours: white text on an app_color card, against
            // app_color text on a white card for the others.
            if (isSelected) {
                (timeHolder.binding.scheduleButton as TextView).setTextColor(white)
                (timeHolder.binding.cardView as CardView).setCardBackgroundColor(appColor)
            } else {
                (timeHolder.binding.scheduleButton as TextView).setTextColor(appColor)
                (timeHolder.binding.cardView as CardView).setCardBackgroundColor(white)
            }
            // A new listener is set on every bind so that it holds this row's time rather than a
            // recycled row's.
            timeHolder.rootView.setOnClickListener(TimeClickListener(timeHolder, time))
            timeHolder.rootView.isClickable = true
        } else {
            // Disabled times are drawn lightGray on white and made not clickable.
            timeHolder.rootView.isClickable = false
            val white = f0.a.b(timeHolder.rootView.context, R.color.white)
            val lightGray = f0.a.b(timeHolder.rootView.context, R.color.lightGray)
            (timeHolder.binding.scheduleButton as TextView).setTextColor(lightGray)
            (timeHolder.binding.cardView as CardView).setCardBackgroundColor(white)
        }
    }

    override fun a(): Int {
        return operatingDay.operatingTimes.size
    }
}
