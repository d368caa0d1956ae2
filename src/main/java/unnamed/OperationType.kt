/*
 * Gives each operation an integer code, from VALIDATE 1 to TERMINATE 3.
 */
package unnamed

enum class OperationType(val type: Int) {
    VALIDATE(1),
    SET(2),
    TERMINATE(3)
}
