package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as Brazilians write it, e.g. "05/03/2024". */
fun Date.formatDateToBr(): String = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).format(this)

/** Hour and minutes, e.g. "14:30". */
fun Date.formatHour(): String = SimpleDateFormat("HH:mm", Locale("pt", "BR")).format(this)
