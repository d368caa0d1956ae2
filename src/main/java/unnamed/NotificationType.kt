/*
 * Maps each notification kind to a fixed integer code, from 0 to 4.
 */
package unnamed

/**
 * Types of Notifications
 */
enum class NotificationType(val type: Int) {
    GRADE_RELEASE(0),
    EVENT(1),
    FLAG_ANNOUNCEMENT(2),
    ANNOUNCEMENT(3),
    HEADER(4)
}
