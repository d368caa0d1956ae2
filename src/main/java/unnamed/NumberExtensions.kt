package unnamed

/** This number with [decimalPlaces] decimals, grouped in the default locale, e.g. 3.5 gives "3.50". */
fun Double.formatDecimal(decimalPlaces: Int): String = NumberFormatUtils.formatDecimal(this, decimalPlaces)
