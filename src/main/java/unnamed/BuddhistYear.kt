package unnamed

/** This year as the locale shows it: the Buddhist era year where that era is in use. */
fun Int.toBuddhistYear(): Int = NumberFormatUtils.toBuddhistYear(this)
