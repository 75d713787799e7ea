package com.solranex.reader

import android.content.Intent
import com.google.gson.JsonObject
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * Reading: opening a book reports the reader's interest in it; the time spent in one book
 * is a reading session, sent when the reader moves on to another book.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingSessionsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** The rows the stand-in keeps in one of its tables. */
    private fun server(table: String): List<JsonObject> {
        val api = ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api")
        val data = ReflectionHelpers.getField<Any>(api, "data")
        return ReflectionHelpers.callInstanceMethod(data, "table",
            ReflectionHelpers.ClassParameter.from(String::class.java, table))
    }

    private fun read(main: android.app.Activity, bookId: Int) = Robolectric.buildActivity(ReaderActivity::class.java,
        Intent(main, ReaderActivity::class.java).putExtra("BOOK_ID", bookId)).setup()

    @Test
    fun openingABookIsReportedAndItsSessionIsSentOnTheNextBook() {
        val main = MainScreen.open(signedIn = true).get()
        val first = read(main, 1)
        MainScreen.idleUntil { server("interests").any { it.get("book_id").asInt == 1 } }

        first.pause().stop().destroy()
        read(main, 2)
        MainScreen.idleUntil { server("reading_sessions").any { it.has("book_id") } }
        val sent = server("reading_sessions").single { it.has("book_id") }
        assertEquals(1, sent.get("book_id").asInt)
        assertTrue(sent.toString(), sent.get("end").asLong >= sent.get("start").asLong && sent.get("start").asLong > 0)
    }
}
