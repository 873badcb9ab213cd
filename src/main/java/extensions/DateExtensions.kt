/*
 * Kotlin helpers that turn Dates into Brazilian Portuguese text and count whole years between two
 * dates. Each formatter is built on every call, so no SimpleDateFormat is shared between threads.
 */
package extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val brazil = Locale("pt", "BR")

/** Hour and minutes of the date, e.g. "14:30". */
val Date.formatTime: String
    get() = SimpleDateFormat("HH:mm", brazil).format(this)

fun Date.formatTime(): String = formatTime

/** Name of the day of the week, e.g. "segunda-feira". */
val Date.weekdayName: String
    get() = SimpleDateFormat("EEEE", brazil).format(this)

fun Date.toHoursMinutesString(): String = formatTime

/** Day and month of the date, e.g. "05/03". */
fun Date.toStringOneDigit(): String = SimpleDateFormat("dd/MM", brazil).format(this)

/** Whole years from one date to another, e.g. an age; 0 when to is before from. */
fun yearsBetween(from: Date, to: Date): Int {
    val start = Calendar.getInstance().apply { time = from }
    val end = Calendar.getInstance().apply { time = to }
    var years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)
    val endMonth = end.get(Calendar.MONTH)
    val startMonth = start.get(Calendar.MONTH)
    // A year is taken back when the end's month and day come before the start's: from 10 March to
    // 9 March 24 calendar years later gives 24, less one, 23.
    if (endMonth < startMonth || (endMonth == startMonth && end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH))) {
        years--
    }
    return maxOf(years, 0)
}
