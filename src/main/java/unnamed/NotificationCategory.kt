/*
 * Three notification categories, each paired with a fixed type string.
 */
package unnamed

enum class NotificationCategory(val type: String) {
    GENERAL("General"),
    SECURITY("Security"),
    NOTIFICATION("Notification")
}
