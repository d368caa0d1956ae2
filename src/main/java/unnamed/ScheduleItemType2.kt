/*
 * Pairs each schedule item kind with the string type it is identified by.
 */
package unnamed

enum class ScheduleItemType2(val type: String) {
    ALERT("alert"), CALENDAR("calendar"), CLASS("CLASS_DETAIL"), APPOINTMENT("ADVISING_APPOINTMENT"), EVENT("EVENT_DETAIL"), REGISTRATION_TIME_SLOT("REGISTRATION_TIME_SLOT"), OTHER("other")

}
