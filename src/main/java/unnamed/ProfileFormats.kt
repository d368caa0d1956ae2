package unnamed

import java.util.Date

/** This birth date as the profile shows it, e.g. "05 March 2001" (see [DateFormatsKt.toProfileBirthDate]). */
fun Date.toProfileBirthDate(): String = DateFormatsKt.toProfileBirthDate(this)
