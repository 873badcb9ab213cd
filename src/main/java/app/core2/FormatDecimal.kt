package app.core2

/** Kotlin form of MiscUtilsKt.formatDecimal, e.g. 2.5.formatDecimal(1) gives "2,5". */
fun Double.formatDecimal(decimals: Int): String = MiscUtilsKt.formatDecimal(this, decimals)
