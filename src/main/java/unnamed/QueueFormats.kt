package unnamed

import java.util.Date

/** A queue date and time as the RegQ screens show it, "dd/MM/yyyy HH:mm"; no date gives "". */
fun formatDateTime(date: Date?): String = date?.let { DateFormatsKt.toDisplayDateTime(it) } ?: ""
