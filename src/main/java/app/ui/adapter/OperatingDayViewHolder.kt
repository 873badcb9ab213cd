/*
 * Holder that binds its view to the section header binding once, at construction, so callers reach
 * the header's views through binding.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import caltanor.fgl.com.saovicente.databinding.SectionScheduleHeaderBinding

/**
 * Header of an operating day's section: binds section_schedule_header, whose title shows the day.
 */
class OperatingDayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: SectionScheduleHeaderBinding = SectionScheduleHeaderBinding.bind(view)
}
