/*
 * A clickable text span that hands taps to the listener in its pair and draws its text in the app
 * color without underline.
 */
package app.util

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import caltanor.fgl.com.saovicente.R

class LinkSpan(
    val textView: TextView,
    val actionListener: Pair<String, View.OnClickListener>
) : ClickableSpan() {

    override fun onClick(v: View) {
        val span = (v as TextView).text
        // Collapses any selection to the start before the listener runs; v must be a TextView
        // holding Spannable text.
        Selection.setSelection(span as Spannable, 0)
        v.invalidate()
        actionListener.second.onClick(v)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(textView.context, R.color.app_color)
        ds.isUnderlineText = false
    }
}
