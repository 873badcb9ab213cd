/*
 * Converts dp to pixels and reads the screen size. The static functions serve Java callers, and
 * the Int and Activity extensions delegate to them.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * dpToPx truncates toward zero: at a density of 1.5, 10 dp gives 15 px, while 3 dp gives 4.5,
 * returned as 4.
 */
object DimensionHelper {
    /** Density-independent pixels to pixels on the context's screen. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** Width and height of the activity's screen, in pixels. */
    @JvmStatic
    fun getScreenSize(activity: Activity): Pair<Int, Int> {
        // getMetrics writes the display's current size into this object, and widthPixels and
        // heightPixels are then read back from it.
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return Pair(metrics.widthPixels, metrics.heightPixels)
    }
}

/** This many dp, in pixels on the context's screen. */
fun Int.px(context: Context): Int = DimensionHelper.dpToPx(this, context)

/** Width and height of the activity's screen, in pixels. */
fun Activity.getScreenSize(): Pair<Int, Int> = DimensionHelper.getScreenSize(this)
