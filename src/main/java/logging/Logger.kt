package logging

abstract class Logger(val level: LogLevel) {

    /**
     * Passes when lvl is at or above level: with INFO, DEBUG is dropped while INFO and ERROR pass.
     */
    private fun isLevelEnabled(lvl:LogLevel): Boolean {
        return (level.compareTo(lvl) <= 0)
    }

    private fun logIfEnabled(messageLevel: LogLevel, msg: String) {
        if (isLevelEnabled(messageLevel)) {
            write(messageLevel,msg)
        }
    }

    fun debug(msg: String) {
        logIfEnabled(LogLevel.DEBUG,msg)
    }

    fun error(msg: String) {
        logIfEnabled(LogLevel.ERROR,msg)
    }

    fun info(msg: String) {
        logIfEnabled(LogLevel.INFO, msg)
    }

    /**
     * Applies the same rule as isLevelEnabled, exposed for callers.
     */
    fun isLoggable(lvl: LogLevel): Boolean {
        return level.compareTo(lvl) <= 0
    }

    abstract fun write(level: LogLevel,msg:String)

}
