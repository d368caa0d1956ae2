/*
 * Pairs each approval choice with its single-letter code.
 */
package unnamed

enum class ApprovalCode(val code: String) {
    APPROVE("A"),
    NOT_APPROVE("N"),
    ABSTINENCE("D")
}
