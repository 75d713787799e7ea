/*
 * Records reading sessions per book in whole seconds and keeps them as JSON in the default shared
 * preferences. onReaderActivity turns a millisecond time into seconds and either reopens the last
 * session, or closes it and starts a new one. When it starts a new one, it first uploads the
 * previous session through dataManager if that session is valid and unsent. onPause stamps the
 * last session's end with the current wall-clock time. pollUnsentSession hands out the last
 * session once it has been finished for at least 10 seconds, marking it saved so it is returned
 * only once.
 */
package com.solranex.lifecycle

import android.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solranex.App
import com.solranex.model.DataManager
import com.solranex.model.dto.ReaderSession
import com.solranex.model.dto.Session
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.NoSuchElementException
import kotlin.UninitializedPropertyAccessException

class ReaderSessionTracker {

    internal lateinit var dataManager: DataManager

    /**
     * JSON key under which the session list is stored.
     */
    @SerializedName("reader_sessions")
    @Expose
    private var sessions: MutableList<ReaderSession> = ArrayList()


    private fun recordReaderActivity(time: Long, bookId: Int) {
        if (sessions.isEmpty()) { // New reading session
            startNewReaderSession(time, bookId)
        } else {
            val lastSession = sessions[sessions.size - 1]
            // A session reopened earlier has end 0, so it never meets this test, and the next
            // activity always starts a new session.
            if (time - lastSession.end < 10 && lastSession.bookId == bookId) {
                // Less than 10 seconds passed and session for the same bookId - do not start new session
                reopenLastSession()
            } else { // 10 seconds passed or session for another book - open new one instead
                // Skips sessions already uploaded here or already handed out by pollUnsentSession.
                if (!lastSession.isSaved) {
                    if (isValidSession(lastSession)) {
                        sendSession(lastSession)
                    }
                }
                startNewReaderSession(time, bookId) // If 10 seconds passed then create new session
            }
        }
        persist()
    }

    private fun closeLastSession() {
        if (!sessions.isEmpty()) touchLastSession()
        persist()
    }

    private fun persist() {
        // Keep only the latest sessions
        if (sessions.size >= 100) {
            sessions = ArrayList(sessions.subList(sessions.size - 10, sessions.size))
        }
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance)
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        sharedPreferences.edit().putString(ReaderSessionTracker::class.java.name, gson.toJson(this)).apply()
    }

    fun onReaderActivity(time: Long, bookId: Int) {
        // Callers pass milliseconds, while every stored time is in seconds.
        val timeInSeconds = time / 1000
        recordReaderActivity(timeInSeconds, bookId)
    }

    private fun reopenLastSession() {
        // An end of 0 marks the session as open, and isValidSession rejects it.
        sessions[sessions.size - 1].end = 0
    }

    fun onPause(time: Long, bookId: Int) {
        closeLastSession()
    }

    private fun isValidSession(session: Session): Boolean {
        // A session is valid only when both times are set and its end is not before its start.
        if (session.end < session.start) return false
        return if (session.end == 0L || session.start == 0L) false else true
    }

    private fun sendSession(session: Session) {
        try {
            // The flag is set before the request is made, and the result is subscribed with no-op
            // success and completion handlers.
            session.isSaved = true
            dataManager.sendSessions(listOf(session), false)
                    .subscribe(Consumer { }, ReaderSessionErrorConsumer, ReaderSessionCompleteAction)
        } catch (e: NullPointerException) {
        } catch (e: UninitializedPropertyAccessException) {
        }

    }


    private fun startNewReaderSession(start: Long, bookId: Int) {

        if (sessions.isNotEmpty()) {
            val lastSession = sessions[sessions.size - 1]
            // An open session gets a fixed 10-second length, so a start of 500 gives an end of
            // 510.
            if (lastSession.end == 0L) {
                lastSession.end = sessions[sessions.size - 1].start + 10
            }
        }

        val session = ReaderSession(
                System.currentTimeMillis() / 1000,
                start,
                0,
                2,
                bookId)
        sessions.add(session)
    }

    fun pollUnsentSession(): Session? {
        return try {
            // last() throws on an empty list, which the catch below turns into null.
            val session = sessions.last()

            // The session must have ended at least 10 seconds ago, so an end of 1000 qualifies at
            // 1010 but not at 1009.
            if (!session.isSaved && isValidSession(session) && (System.currentTimeMillis() / 1000 - session.end >= 10)) {
                session.isSaved = true
                persist()
                session
            } else {
                null
            }

        } catch (e: NoSuchElementException) {
            null
        }

    }

    // Mark the last session as ended now
    private fun touchLastSession() {
        // Uses the wall clock, not a time passed in by the caller.
        val now = System.currentTimeMillis() / 1000
        sessions[sessions.size - 1].end = now
        sessions[sessions.size - 1].timestamp = now
    }

}
