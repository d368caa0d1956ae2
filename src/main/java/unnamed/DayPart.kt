/*
 * Maps parts of a day to integer codes; BOTH carries code 3.
 */
package unnamed

enum class DayPart(val type: Int) {
    MORNING(1),
    AFTERNOON(2),
    BOTH(3)
}
