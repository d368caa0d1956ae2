/*
 * Maps the backend's scene strings to screens. Each value is lowercase with no separators; for
 * example, CLASS_SCHEDULE is sent as "classschedule". A lookup must therefore compare with scene,
 * not with the enum name. The enum does no trimming or case folding itself.
 */
package unnamed

/**
 * The screens a menu row (or a deep link) can name in its scene: the Menu tab's rows and the event
 * organiser's and staff's menus. [scene] is the value the backend sends.
 */
enum class MenuScene(val scene: String) {
    ADVISING_INFORMATION("advisinginformation"),
    ADVISOR_INFORMATION("advisorinformation"),
    GRADE_RECORD("graderecord"),
    GRADE_ESTIMATION("gradeestimation"),
    CLASS_SCHEDULE("classschedule"),
    PREVIOUS_SCHEDULE("previousschedule"),
    EXAMINATION("examination"),
    PLANNER("planner"),
    REGISTRATION_RESULT("registrationresult"),
    CLASS_SEARCH("classsearch"),
    CALENDAR("calendar"),
    REG_Q("regq"),
    CHANGE_PASSWORD("changepassword"),
    SETTING("setting"),
    GUARDIAN_LIST("guardianlist"),
    EVENT_MANAGEMENT("eventmanagement"),
    EVENT_LIST("eventlist"),
    LOGOUT("logout"),
    ATTENDEE_INFO("attendeeinfo"),
    EDIT_EVENT("editevent"),
    STAFF_MANAGEMENT("staffmanagement"),
    VIEW_AS("viewas"),
    CHECK_IN_ATTENDANCE("checkinattendance")
}
