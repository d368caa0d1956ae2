/*
 * Gives each result status a short string code stored in type, with UNKNOWN as the fallback case.
 */
package unnamed

enum class ResultStatus(val type: String) {
    PASSED("P"),
    WAITING("W"),
    UNKNOWN("N")
}
