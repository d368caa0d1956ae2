/*
 * Lists three report severities: warning, error and hidden.
 */
package unnamed

internal enum class ReportSeverity {
    WARNING,
    ERROR,
    HIDDEN
}
