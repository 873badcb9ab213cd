/*
 * TextView, EditText and Spinner extensions for styling and listeners. The span helpers share
 * spanParts, which marks every occurrence of each part in the current text with a new span and
 * sets the text back as spannable. The listener helpers wrap a Kotlin function in the platform
 * listener interface.
 */
@file:JvmName("ViewExtensions")

package app.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun TextView.setBold() {
    // Keeps the current typeface family and only asks for the bold style.
    setTypeface(typeface, Typeface.BOLD)
}

fun TextView.setTextOrEmpty(text: String?) {
    setText(text ?: "")
}

/** The text in the color, and a rounded background of the same color at low opacity. */
fun TextView.applyColor(color: Int, cornerRadiusDp: Int) {
    setTextColor(color)
    background = GradientDrawable().apply {
        // Keeps the red, green and blue bytes and sets alpha to 0x26 (38 of 255, about 15%), so
        // 0xFF3366CC becomes 0x263366CC.
        setColor((color and 0x00FFFFFF) or 0x26000000)
        cornerRadius = DimensionHelper.dpToPx(cornerRadiusDp, context).toFloat()
    }
}

/** Shows each of the parts in bold wherever they appear in the text. */
fun TextView.setBoldFor(parts: List<String>) {
    spanParts(parts) { StyleSpan(Typeface.BOLD) }
}

fun TextView.setBoldFor(part: String) = setBoldFor(listOf(part))

fun TextView.setColorFor(part: String, color: Int) {
    spanParts(listOf(part)) { ForegroundColorSpan(color) }
}

/** Gives the part its own text size (in sp), e.g. a smaller currency symbol before a price. */
fun TextView.setTextSizeFor(part: String, sizeSp: Int) {
    spanParts(listOf(part)) { AbsoluteSizeSpan(sizeSp, true) }
}

private fun TextView.spanParts(parts: List<String>, span: () -> Any) {
    val current = text ?: return
    // Existing spans are kept when the text is already Spannable, so calls stack, for example
    // setBoldFor and then setColorFor on the same part.
    val spannable = current as? Spannable ?: SpannableString(current)
    val whole = current.toString()
    for (part in parts) {
        // An empty part would match at every index without advancing, so it is skipped.
        if (part.isEmpty()) continue
        var start = whole.indexOf(part)
        while (start >= 0) {
            // span() is called for each match because one span object can cover only one range.
            spannable.setSpan(span(), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the end of the match, so overlapping hits are not marked:
            // "aa" in "aaa" is marked once, at 0.
            start = whole.indexOf(part, start + part.length)
        }
    }
    setText(spannable, TextView.BufferType.SPANNABLE)
}

fun setColorFilter(drawable: Drawable, color: Int, mode: BlendModeCompat) {
    drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
}

/** Calls the handler with the position of each item the user picks. */
@Suppress("UNCHECKED_CAST")
fun Spinner.onItemSelected(handler: Function1<*, *>) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // The unchecked cast assumes the handler takes an Int; a handler with another parameter
        // type throws ClassCastException on the first pick.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            (handler as (Int) -> Any?).invoke(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

/** Calls the handler with the whole text after each change. */
@Suppress("UNCHECKED_CAST")
fun EditText.onTextChanged(handler: Function1<*, *>) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            (handler as (String) -> Any?).invoke(s?.toString() ?: "")
        }
    })
}
