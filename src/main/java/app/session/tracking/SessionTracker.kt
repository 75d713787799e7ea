/*
 * Tracks web sessions in whole seconds. An update within 10 s of the last session's end reopens
 * it; a larger gap starts a new one. onSessionEnd closes the last session with the current time,
 * or drops it if the reported end is before its start. Every change rewrites the list as JSON in
 * default SharedPreferences. A finished session reaches DataManager either when the next one
 * starts or once through takeUnsavedSession, guarded by isSaved.
 */
package app.session.tracking

import android.preference.PreferenceManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.GsonBuilder
import com.solranex.App
import com.solranex.model.DataManager
import com.solranex.model.dto.Session
import okhttp3.ResponseBody

class SessionTracker {

    @Expose
    @SerializedName("sessions")
    private var sessions: MutableList<Session> = ArrayList()
    /**
     * Must be assigned before a send; otherwise sendSession catches the failure and the session is
     * only marked saved.
     */
    lateinit var dataManager: DataManager

    private fun resetLastEnd() {
        sessions[sessions.size - 1].end = 0L
    }

    private fun closeLastSession() {
        val finishTime = System.currentTimeMillis() / MILLS_TO_SECS_CONVERTER
        sessions[sessions.size - 1].end = finishTime
        sessions[sessions.size - 1].timestamp = finishTime
    }

    private fun endSession(end: Long) {
        if (!sessions.isEmpty()) {
            // Example: last start 2000 and a reported end of 1990 gives -10, so the session is
            // removed; at 2030 it is closed, with the clock time as its end rather than 2030.
            if ((end - sessions[sessions.size - 1].start) >= 0) {
                closeLastSession()
            } else {
                sessions.removeAt(sessions.size - 1)
            }
        }
        persistSessions()
    }

    private fun updateSession(end: Long) {
        if (sessions.isEmpty()) {
            startSession(end)
        } else {
            val lastSession = sessions[sessions.size - 1]
            // Example: last end 1000, update at 1004 reopens it with end 0; the next update then
            // measures its gap from 0 and starts a new session.
            if (end - lastSession.end < ALLOWED_MAX_DISTANCE_BETWEEN_SESSIONS) {
                resetLastEnd()
            } else {
                // Sessions whose end is 0 or before their start fail isValid and are not sent.
                if (!lastSession.isSaved && isValid(lastSession)) {
                    sendSession(lastSession)
                }
                startSession(end)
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
        if (sessions.size >= MAX_SESSIONS_HISTORY_ALLOWED) {
            // Example: 100 sessions shrink to the newest 10.
            sessions = sessions.subList(
                sessions.size - MIN_SESSIONS_HISTORY_TO_PRESERVE, sessions.size
            ).toMutableList()
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.instance)
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
            .create()
        // The key is the class name; apply writes asynchronously.
        prefs.edit()
            .putString(SessionTracker::class.java.name, gson.toJson(this))
            .apply()
    }

    private fun sendSession(session: Session) {
        try {
            // The flag is set first, so a failed or thrown send still counts as delivered.
            session.isSaved = true
            dataManager.sendSessions(listOf(session), false)
                .subscribe(this::onSendSuccess, this::logError, this::onSendComplete)
        } catch (exception: NullPointerException) {
        } catch (exception: UninitializedPropertyAccessException) {
        }
    }

    private fun startSession(start: Long) {
        if (!sessions.isEmpty()) {
            // An open previous session gets an end of its start plus 10 seconds.
            if (sessions[sessions.size - 1].end == 0L) {
                sessions[sessions.size - 1].end = sessions[sessions.size - 1].start +
                        ALLOWED_MAX_DISTANCE_BETWEEN_SESSIONS
            }
        }
        // The new session gets the current time, the given start, 0 and TYPE_WEB.
        sessions.add(
            Session(
                System.currentTimeMillis() / MILLS_TO_SECS_CONVERTER, start, 0, TYPE_WEB
            )
        )
    }

    fun takeUnsavedSession(): Session? {
        try {
            val session = sessions.last()
            // Example: end 1000 and now 1012 gives 12 ≥ 10, so the session is marked saved,
            // persisted and returned once; at 1005 null comes back.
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

    private fun onSendSuccess(response: ResponseBody) {
    }


    fun onSessionUpdate(updated: Long) {
        // Callers pass milliseconds; stored times are seconds.
        updateSession(updated / MILLS_TO_SECS_CONVERTER)
    }

    fun onSessionEnd(updated: Long) {
        endSession(updated / MILLS_TO_SECS_CONVERTER)
    }

    private fun onSendComplete() {
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        private const val MILLS_TO_SECS_CONVERTER = 1000
        private const val TYPE_WEB = 1
        private const val ALLOWED_MAX_DISTANCE_BETWEEN_SESSIONS = 10
        private const val MAX_SESSIONS_HISTORY_ALLOWED = 100
        private const val MIN_SESSIONS_HISTORY_TO_PRESERVE = 10
    }
}
