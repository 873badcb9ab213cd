/*
 * Fragment that builds a centred vertical layout in code, holding a progress bar and a message.
 * Both stay hidden until showLoading makes them visible and records when loading began.
 */
package ui.tasks

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A progress indicator with a message under it. showLoading stamps progressStartTime; ViewTask
 * (its case 0) hides both views and clears the stamp when loading ends.
 */
class LoadingFragment : Fragment() {
    @JvmField var progressStartTime: Long = 0L
    lateinit var progressView: ProgressBar
    lateinit var messageView: TextView

    /**
     * The views are only assigned here, so calling showLoading before the view exists throws for
     * an uninitialized lateinit property.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        progressView = ProgressBar(requireContext())
        progressView.visibility = View.GONE
        messageView = TextView(requireContext())
        messageView.visibility = View.GONE
        layout.addView(progressView)
        layout.addView(messageView)
        return layout
    }

    fun showLoading(message: String?) {
        progressStartTime = System.currentTimeMillis()
        progressView.visibility = View.VISIBLE
        messageView.text = message ?: ""
        // A null or empty message hides the text view. The text is still set, to "" for null, so
        // no earlier message is left in it.
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
