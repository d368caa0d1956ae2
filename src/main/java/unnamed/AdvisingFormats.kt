package unnamed

import java.util.Date

// The appointment slot screen's date and time texts.

/** A session's date as the slot dialogs show it, "dd/MM/yy" (Buddhist year in Thai). */
fun Date.toAppointmentTime(): String = DateFormatsKt.toAppointmentDateFormat(this)

/** A slot time without its seconds: "09:30:00" gives "09:30"; a time without seconds stays as it is. */
fun String.trimSeconds(): String = if (count { it == ':' } >= 2) substringBeforeLast(':') else this

/** The date title of a session in the slot list, as the schedule screens write dates. */
fun formatAppointmentDate(date: Date): String = date.formatAppointmentDate()

/** A known booking status merged with its label: the label in the app's language, or [status] when the label is blank. */
fun String.mergeText(label: String, status: String): String = label.ifBlank { status }
