/*
 * Gives each dashboard tab a fixed integer id, running 0 to 7.
 */
package unnamed

/**
 * Dashboard Tab enum
 */
enum class DashboardTab(val id: Int) {
    TODAY(0),
    CLASS(1),
    MENU(2),
    BANK(3),
    STUDENT_LIST(4),
    ACTIVITY(5),
    ATTENDANCE(6),
    MEMBER(7);

}
