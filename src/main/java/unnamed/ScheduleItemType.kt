/*
 * Links each kind of schedule entry to the string key stored in its type field.
 */
package unnamed

enum class ScheduleItemType(val type: String) {
    CLASS_DETAIL("classDetail"),
    EVENT_DETAIL("eventDetail"),
    ADVISING_APPOINTMENT("advisingAppointment"),
    EXAMINATION("examination")
}
