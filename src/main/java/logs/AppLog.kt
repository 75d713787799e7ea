package logs

import timber.log.Timber

/**
 * The app's log, on Timber: `AppLog.tag(TAG).log(message)` for a tagged line, `AppLog.e` for errors.
 */
object AppLog {

    fun tag(tag: String): Tagged = Tagged(tag)

    fun e(t: Throwable, message: String) = Timber.e(t, message)

    class Tagged(private val tag: String) {
        fun log(message: String) = Timber.tag(tag).d(message)
    }
}
