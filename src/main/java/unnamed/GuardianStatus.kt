/*
 * Pairs each of the two link states with the exact text used for it.
 */
package unnamed

/** Where a guardian's link to the student stands; [type] is the value the backend sends and the list shows. */
enum class GuardianStatus(val type: String) {
    PAIRED("Paired"),
    PENDING("Pending")
}
