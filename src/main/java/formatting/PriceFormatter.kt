/*
 * Formats prices as Brazilian real text with the platform's currency formatter and percentages
 * with one decimal. The nullable variants return null for null, and the top-level functions are
 * shortcuts to the object's methods.
 */
package formatting

import app.core2.formatDecimal
import java.text.NumberFormat
import java.util.Locale

/** Prices in reais, e.g. 1234.5 gives "R$ 1.234,50". */
object PriceFormatter {
    @JvmStatic
    fun format(value: Double): String =
        NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(value).replace('\u00A0', ' ')

    @JvmStatic
    fun toCurrency(value: Double): String = format(value)

    /** Null for a null price. */
    @JvmStatic
    fun formatPrice(value: Double?): String? = value?.let { format(it) }

    /** e.g. 12.5 gives "12,5%". */
    @JvmStatic
    fun formatPercentage(value: Double?): String? = value?.let { "${it.formatDecimal(1)}%" }
}

fun Double?.toCurrencyString(): String? = PriceFormatter.formatPrice(this)

fun formatPrice(value: Double): String = PriceFormatter.format(value)
