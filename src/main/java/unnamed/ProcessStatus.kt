/*
 * Process states, each paired with its string form; NOT_AVAILABLE's form contains a space.
 */
package unnamed

enum class ProcessStatus(
    val status: String,
) {
    AVAILABLE("AVAILABLE"),
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    NOT_AVAILABLE("NOT AVAILABLE"),
    INSTALLMENT("INSTALLMENT"),
}
