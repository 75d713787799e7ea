/*
 * Records app usage sessions in whole seconds, with no book attached, and stores them as JSON in
 * the default shared preferences. onActivity converts milliseconds to seconds. It reopens the last
 * session if it ended less than 10 seconds ago. Otherwise it uploads that session through
 * dataManager if it is valid and unsent, then starts a new one. onPause drops the last session if
 * the pause time is before that session's start, and otherwise ends it at the current wall-clock
 * time. pollUnsentSession returns the last session once, after it has been finished for 10
 * seconds.
 */
package com.solranex.lifecycle

import android.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solranex.App
import com.solranex.model.DataManager
import com.solranex.model.dto.Session
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.NoSuchElementException
import kotlin.UninitializedPropertyAccessException

class SessionTracker {
    internal lateinit var dataManager: DataManager

    @SerializedName("sessions")
    @Expose
    private var sessions: MutableList<Session> = ArrayList()

    private fun finishLastSession(end: Long) {
        if (sessions.isNotEmpty()) {
            val session = sessions[sessions.size - 1]

            // The pause time is used only for this check, so a start of 2000 with a pause at 1990
            // removes the session.
            if (end - session.start < 0) {
                sessions.removeAt(sessions.size - 1)
            } else {
                // The end comes from the wall clock rather than from the pause time.
                touchLastSession()
            }
        }

        persist()
    }

    private fun recordActivity(now: Long) {

        if (sessions.isEmpty()) {
            startNewSession(now)

        } else {
            val session = sessions[sessions.size - 1]

            // A reopened session has end 0, so this test fails for it and the following activity
            // starts a new session.
            if (now - session.end < 10) {
                reopenLastSession()

            } else {
                // Prevents a second upload of a session already sent or polled.
                if (!session.isSaved) {
                    if (isValidSession(session)) {
                        sendSession(session)
                    }
                }

                startNewSession(now)
            }
        }

        persist()
    }

    private fun startNewSession(start: Long) {

        if (sessions.isNotEmpty()) {
            val lastSession = sessions[sessions.size - 1]

            // A still-open previous session is closed at start + 10, so 700 becomes 710, which
            // makes it valid.
            if (lastSession.end == 0L) {
                lastSession.end = sessions[sessions.size - 1].start + 10
            }
        }



        val session = Session(
                System.currentTimeMillis() / 1000,
                start,
                0,
                1)

        sessions.add(session)
    }

    fun onActivity(now: Long) {
        // Input is milliseconds; every stored time is in seconds.
        val timeInSeconds = now / 1000
        recordActivity(timeInSeconds)
    }

    private fun reopenLastSession() {
        // End 0 means open; such a session fails isValidSession.
        sessions[sessions.size - 1].end = 0
    }

    fun onPause(end: Long) {
        val timeInSeconds = end / 1000
        finishLastSession(timeInSeconds)
    }

    private fun isValidSession(session: Session): Boolean {
        // Requires nonzero start and end, with the end not before the start.
        if (session.end < session.start) return false
        return if (session.end == 0L || session.start == 0L) false else true
    }

    private fun sendSession(session: Session) {
        try {
            // Marked saved before the request, and success and completion are handled by no-ops.
            session.isSaved = true
            dataManager.sendSessions(listOf(session), false)
                    .subscribe(Consumer { }, SessionErrorConsumer, SessionCompleteAction)
        } catch (e: NullPointerException) {

        } catch (e: UninitializedPropertyAccessException) {

        }

    }

    fun pollUnsentSession(): Session? {
        return try {
            // Throws NoSuchElementException on an empty list, and the catch maps that to null.
            val session = sessions.last()

            // An end of 1000 passes from 1010 onward; marking and persisting ensure a single
            // hand-out.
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
        val now = System.currentTimeMillis() / 1000
        sessions[sessions.size - 1].end = now
        sessions[sessions.size - 1].timestamp = now
    }


    private fun persist() {
        // Keep only the latest sessions
        if (sessions.size >= 100) {
            sessions = ArrayList(sessions.subList(sessions.size - 10, sessions.size))
        }

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance)
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        sharedPreferences.edit().putString(SessionTracker::class.java.name, gson.toJson(this)).apply()
    }
}
