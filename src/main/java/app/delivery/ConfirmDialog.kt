/*
 * Builds a title, a scrolling list that starts with a spinner, and a close button, and fixes the
 * window at full width and 480 dp. It then asks MarketApi for the method's operating days. The
 * answer replaces the spinner through showDays: a single text line when no day came, or otherwise
 * each day's name followed by one line per time window. The third argument of the request is null
 * here, where OperatingTimeDialog passes an order's id.
 */
package app.delivery

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import app.callbacks.MarketApi
import app.ui.listeners.ClickDispatcher
import app.util.px
import com.caltanor.core.model.OperatingDay
import com.caltanor.core.singletons.ClientAddresss
import caltanor.fgl.com.saovicente.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "Ver próximos horários" of a row of the delivery-method sheet: lists the next days and time
 * windows of that method at the market, as the server gives them for the current cart and
 * neighborhood. Only shows them; the choice of a window comes later, at checkout.
 */
class ConfirmDialog(
    val activityContext: Context,
    val deliveryMethodId: Int,
    val marketId: String
) : Dialog(activityContext, R.style.AppCompatAlertDialogStyle) {

    private lateinit var layout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = 16.px(activityContext)
        val root = LinearLayout(activityContext)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)

        val titleTextView = TextView(activityContext)
        titleTextView.setText(R.string.delivery_methods_recycler_item_next_hours)
        titleTextView.textSize = 18f
        root.addView(titleTextView)

        val scrollView = ScrollView(activityContext)
        layout = LinearLayout(activityContext)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(ProgressBar(activityContext))
        scrollView.addView(layout)
        // Height 0 with weight 1 lets the scroll area take whatever the fixed-height window leaves
        // after the title and button, so the close button stays on screen however many days come.
        root.addView(scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val closeButton = Button(activityContext)
        closeButton.setText(R.string.address_bottom_sheet_close)
        closeButton.setOnClickListener(ClickDispatcher(this))
        root.addView(closeButton)
        setContentView(root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 480.px(activityContext))

        // A neighborhood id of 0 means none was chosen, so it is not sent.
        val neighborhoodId = ClientAddresss.getInstance().neighborhoodId.takeIf { it != 0 }
        // The error takes precedence over the message, and either one is shown only when no days
        // came.
        MarketApi.INSTANCE.fetchOperatingDays(deliveryMethodId, neighborhoodId, null, marketId)
        { days: List<OperatingDay>?, message: String?, error: String? ->
            showDays(days, error ?: message)
        }
    }

    private fun showDays(days: List<OperatingDay>?, message: String?) {
        // Removes the spinner before adding rows. This relies on onCreate having set layout first.
        layout.removeAllViews()
        if (days.isNullOrEmpty()) {
            val emptyTextView = TextView(activityContext)
            // With no days and neither message nor error, the fixed "none" string is shown. A
            // message that arrives together with days is not shown at all.
            emptyTextView.text = message ?: activityContext.getString(R.string.next_hours_none)
            layout.addView(emptyTextView)
            return
        }
        for (day in days) {
            val dayTextView = TextView(activityContext)
            dayTextView.text = day.displayName
            dayTextView.textSize = 16f
            layout.addView(dayTextView)
            // Windows that are already full are listed too, marked as unavailable.
            for (time in day.operatingTimes) {
                val timeTextView = TextView(activityContext)
                val range = activityContext.getString(R.string.next_hours_range, hour(time.startTime), hour(time.endTime))
                // For example, a window from 08:00 to 10:00 that is not enabled shows that range
                // wrapped in the unavailable string.
                timeTextView.text = if (time.enabled) range else activityContext.getString(R.string.next_hours_unavailable, range)
                layout.addView(timeTextView)
            }
        }
    }

    /**
     * Formats in 24-hour form in the device's time zone, for example 14:30, and builds a new
     * formatter on each call.
     */
    private fun hour(date: Date): String = SimpleDateFormat("HH:mm", Locale("pt", "BR")).format(date)
}
