/*
 * Log thresholds in rising order; Logger compares them by declaration order, so reordering them
 * changes the filtering.
 */
package logging

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
