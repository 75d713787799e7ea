/*
 * Tracks reading sessions per book in whole seconds. An update for the same book within 10 s of
 * the last end reopens that session; otherwise a new one starts. Every update or end rewrites the
 * whole list as JSON in default SharedPreferences. A finished session is sent through DataManager
 * when the next one starts, or handed out once by takeUnsavedSession, and the isSaved flag keeps
 * both paths from delivering it.
 */
package app.session.tracking

import android.preference.PreferenceManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.GsonBuilder
import com.solranex.App
import com.solranex.model.DataManager
import com.solranex.model.dto.ReaderSession
import com.solranex.model.dto.Session
import okhttp3.ResponseBody

class ReaderSessionTracker {

    @Expose
    @SerializedName("reader_sessions")
    private var readerSessions: MutableList<ReaderSession> = ArrayList()
    /**
     * Must be assigned before a send; until then sendSession catches the failure and the session
     * is only marked saved.
     */
    lateinit var dataManager: DataManager

    private fun resetLastEnd() {
        readerSessions[readerSessions.size - 1].end = 0L
    }

    private fun closeLastSession() {
        val finishTime = System.currentTimeMillis() / MILLS_TO_SECS_CONVERTER
        readerSessions[readerSessions.size - 1].end = finishTime
        readerSessions[readerSessions.size - 1].timestamp = finishTime
    }

    private fun endSession() {
        if (!readerSessions.isEmpty()) {
            closeLastSession()
        }
        persistSessions()
    }

    private fun updateSession(end: Long, bookId: Int) {
        if (readerSessions.isEmpty()) {
            startSession(end, bookId)
        } else {
            val lastSession = readerSessions[readerSessions.size - 1]
            // Example: last end 1000, update at 1005 for the same book gives 5 < 10, so end is
            // reset to 0. While end is 0 the gap is measured from 0, so the next update starts a
            // new session.
            if (end - lastSession.end < ALLOWED_MAX_DISTANCE_BETWEEN_SESSIONS &&
                lastSession.bookId == bookId
            ) {
                resetLastEnd()
            } else {
                // A session whose end is 0 or before its start fails isValid and is not sent here.
                if (!lastSession.isSaved && isValid(lastSession)) {
                    sendSession(lastSession)
                }
                startSession(end, bookId)
            }
        }
        persistSessions()
    }

    private fun isValid(session: Session): Boolean {
        if (session.end < session.start) {
            return false
        }
        return session.end != 0L && session.start != 0L
    }

    private fun persistSessions() {
        // trim the history to the most recent sessions before saving
        if (readerSessions.size >= MAX_SESSIONS_HISTORY_ALLOWED) {
            // Example: 100 sessions shrink to the newest 10, indices 90 to 99.
            readerSessions = readerSessions.subList(
                readerSessions.size - MIN_SESSIONS_HISTORY_TO_PRESERVE, readerSessions.size
            ).toMutableList()
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
        // Leaving out fields without @Expose keeps dataManager out of the JSON; the string is
        // stored under the class name, and apply writes it asynchronously.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
            .create()
        prefs.edit()
            .putString(ReaderSessionTracker::class.java.name, gson.toJson(this))
            .apply()
    }

    private fun sendSession(session: Session) {
        try {
            // The flag is set before the call, so the session counts as delivered even if the send
            // fails or throws.
            session.isSaved = true
            dataManager.sendSessions(listOf(session), false)
                .subscribe(this::onSendSuccess, this::logError, this::onSendComplete)
        } catch (exception: NullPointerException) {
        } catch (exception: UninitializedPropertyAccessException) {
        }
    }

    private fun onSendSuccess(response: ResponseBody) {
    }


    fun onSessionUpdate(updated: Long, bookId: Int) {
        // Callers pass milliseconds; all stored times are whole seconds.
        updateSession(updated / MILLS_TO_SECS_CONVERTER, bookId)
    }

    /**
     * Both arguments are ignored: the last session is closed with the current clock time.
     */
    fun onSessionEnd(updated: Long, bookId: Int) {
        endSession()
    }

    private fun onSendComplete() {
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        private const val MILLS_TO_SECS_CONVERTER = 1000
        private const val TYPE_AUDIO = 2
        private const val ALLOWED_MAX_DISTANCE_BETWEEN_SESSIONS = 10
        private const val MAX_SESSIONS_HISTORY_ALLOWED = 100
        private const val MIN_SESSIONS_HISTORY_TO_PRESERVE = 10
    }

    private fun startSession(start: Long, bookId: Int) {
        if (!readerSessions.isEmpty()) {
            // An open previous session gets an end of its start plus 10 s.
            if (readerSessions[readerSessions.size - 1].end == 0L) {
                readerSessions[readerSessions.size - 1].end =
                    readerSessions[readerSessions.size - 1].start +
                            ALLOWED_MAX_DISTANCE_BETWEEN_SESSIONS
            }
        }
        readerSessions.add(
            ReaderSession(
                System.currentTimeMillis() / MILLS_TO_SECS_CONVERTER,
                start,
                0,
                TYPE_AUDIO,
                bookId
            )
        )
    }

    fun takeUnsavedSession(): Session? {
        try {
            val session = readerSessions.last()
            // Example: end 1000 and now 1012 gives 12 ≥ 10, so the session is marked saved,
            // persisted and returned; at 1005 null is returned.
            if (!session.isSaved && isValid(session) && System.currentTimeMillis() /
                MILLS_TO_SECS_CONVERTER - session.end >= ALLOWED_MAX_DISTANCE_BETWEEN_SESSIONS
            ) {
                session.isSaved = true
                persistSessions()
                return session
            }
        } catch (exception: NoSuchElementException) {
            return null
        }
        return null
    }
}
