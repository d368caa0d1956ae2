/*
 * Forwards every event-screen date call to DateFormatsKt with no logic of its own, offering each
 * one as an extension on Date or as a plain function. The file-level JvmName makes Java callers
 * see these functions as static methods of EventFormats.
 */
@file:JvmName("EventFormats")

package unnamed

import java.util.Date

// The date helpers of DateFormatsKt in the forms the event screens call them.

/** The wall-clock time of this date read as GMT, as the backend's zone-less times mean it. */
fun Date?.toGmtDate(): Date? = DateFormatsKt.toGmtDate(this)

/**
 * The extension above also compiles to a static toGmtDate(Date), so this plain function needs
 * another JVM name to avoid the clash; Kotlin callers still write toGmtDate.
 */
@JvmName("gmtDateOf")
fun toGmtDate(date: Date?): Date? = DateFormatsKt.toGmtDate(date)

/** A backend time (GMT wall clock) as the local date it stands for. */
fun Date?.toLocalDate(): Date? = DateFormatsKt.toGmtDate(this)

/** "March 05, 2024", as the event form shows a picked date. */
fun Date.formatEventCreateDate(): String = DateFormatsKt.toEventCreateFormat(this)

/** "5 March 2024", as the ticket form shows the end of sale. */
fun formatEventCreateTicketDate(date: Date): String = DateFormatsKt.toEventCreateTicketFormat(date)

/** The UTC time the backend expects, "yyyy-MM-dd'T'HH:mm:ss". */
fun Date.formatUtcIsoDateTime(): String = DateFormatsKt.toUtcDateTime(this)

/** "HH:mm". */
fun Date.toTime(): String = DateFormatsKt.toTime(this)

/** A picked "HH:mm" time as today at that time, for comparing two times. */
fun parseTimeToDate(time: String): Date = time.toTime()

fun Date.formatTodayAbbreviatedDate(): String = DateFormatsKt.toTodayAbbreviatedDateFormat(this)

/**
 * A null end is passed on as it is.
 */
fun Date.formatAbbreviatedRangeDate(end: Date?): String = DateFormatsKt.toAbbreviatedRangeDate(this, end)

fun Date.formatAbbreviatedRangeCrossDate(end: Date?): String = DateFormatsKt.toAbbreviatedRangeCrossDateFormat(this, end)

/** "09:00 - 12:00 HRS.". */
fun Date.formatTimeRange(end: Date?): String = DateFormatsKt.toRangeTime(this, end)

/** The event card's date and times, "Mar 5 , 2024 (9:00 - 12:00 HRS.)". */
fun formatEventDetailTime(start: Date, end: Date?): String = DateFormatsKt.toEventDetailTime(start, end)

fun Date.formatSingleDate(): String = DateFormatsKt.toSingleDate(this)

/**
 * Gives the same text as toTime, since both forward to DateFormatsKt.toTime.
 */
fun Date.formatTime(): String = DateFormatsKt.toTime(this)
