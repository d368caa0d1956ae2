/*
 * Maps each gender option to a Long code: 0, 1 or 2.
 */
package unnamed

enum class Gender(val type: Long) {
    NOTSPECIFY(0L), MALE(1L), FEMALE(2L)
}
