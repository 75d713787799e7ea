/*
 * Gives each logger a level threshold and sends its messages through write, while the companion
 * forwards static calls straight to Timber. The debug, info and error instance methods pass
 * through logIfEnabled, which applies the threshold test and only then calls the subclass's write.
 * The companion methods ignore level entirely.
 */
package logging

import timber.log.Timber

abstract class Logger(val level: LogLevel) {

    /**
     * A message is enabled when its level is at or after the configured one in LogLevel order.
     * With level INFO, INFO and ERROR pass and DEBUG is dropped; with NONE, none of DEBUG, INFO or
     * ERROR passes.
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
     * Public copy of the isLevelEnabled test, for any LogLevel.
     */
    fun isLoggable(lvl: LogLevel): Boolean {
        return level.compareTo(lvl) <= 0
    }

    /**
     * Called only for messages that passed the threshold; the subclass decides where the text
     * goes.
     */
    abstract fun write(level: LogLevel,msg:String)

    /**
     * The app's log calls (Logger.d, Logger.e, Logger.log ...) go to Timber; log takes a format
     * string and its arguments.
     */
    companion object {
        @JvmStatic
        fun getLogger(): Timber.Tree = Timber.asTree()

        @JvmStatic
        fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

        @JvmStatic
        fun d(message: String) = Timber.d(message)

        @JvmStatic
        fun d(t: Throwable?) = Timber.d(t)

        @JvmStatic
        fun e(t: Throwable?) = Timber.e(t)

        @JvmStatic
        fun e(t: Throwable?, message: String) = Timber.e(t, message)

        fun debug(message: String) = Timber.d(message)

        fun info(message: String) = Timber.i(message)

        fun message(message: String) = Timber.i(message)

        fun warn(message: String) = Timber.w(message)

        fun error(message: String) = Timber.e(message)

        fun error(t: Throwable?, message: String) = Timber.e(t, message)

        fun exception(t: Throwable?) = Timber.e(t)
    }
}
