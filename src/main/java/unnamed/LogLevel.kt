/*
 * Four logging levels, declared in order DEBUG, INFO, ERROR, NONE.
 */
package unnamed

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
