package extensions

import java.text.SimpleDateFormat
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
