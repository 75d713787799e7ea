/*
 * Drives DefaultFirebaseMessagingService directly under Robolectric, against the backend server
 * that MainScreen starts once for the class. Each test calls onMessageReceived or onNewToken, then
 * awaitLaunched joins the coroutines the service launched, so notifications and stored preferences
 * can be checked afterwards. setDay steers day or night by shifting the JVM default time zone, and
 * restore puts the zone back after every test. Night delivery and token saving are checked by
 * running ShowPelsaZaWorker and SaveFcmTokenWorker by hand through runWorker. serverToken reads
 * the stored token back over HTTP.
 */
package com.solranex.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.work.ShowPelsaZaWorker
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

/**
 * Pushes are shown at once by day and kept for the morning worker at night; a new
 * FCM token is kept and, signed in, saved on the server.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val zone = TimeZone.getDefault()
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * connectWifi is called first and let discards its result, so whatever it sets up is in place
     * before the service's create() runs.
     */
    private val service = com.solranex.StartApp.connectWifi().let { Robolectric.buildService(DefaultFirebaseMessagingService::class.java).create().get() }
    /**
     * The shadow records every posted notification, and shownTitles reads the titles from it.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun restore() {
        // setDay changes the process-wide default zone, so putting the zone back here keeps later
        // tests on the original one.
        TimeZone.setDefault(zone)
    }

    /** Puts the device clock's hour of day inside (day) or outside (night) 9:00-21:59. */
    private fun setDay(day: Boolean) {
        // The current UTC hour is the base from which a zone offset is searched.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Picks the first offset from -11 to 12 whose local hour matches the wanted side; the !=
        // 21 clause keeps hour 21 out of day picks. Example: at UTC hour 2 a day search stops at
        // -11 (local 15), while a night search passes -11..-5 (local 15..21) and stops at -4
        // (local 22).
        val offset = (-11..12).first { ((utcHour + it + 24) % 24 in 9..21) == day && (utcHour + it + 24) % 24 != 21 }
        // %+03d writes the sign and two digits, so -4 becomes GMT-04:00 and 3 becomes GMT+03:00.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(offset)))
    }

    private fun push(title: String, label: String?) = RemoteMessage(Bundle().apply {
        // The notification key carries a JSON string, and the tests expect its title to become the
        // posted notification's title.
        putString("notification", """{"title":"$title","body":"body of $title"}""")
        // A null label leaves the analytics_label key out of the bundle entirely.
        label?.let { putString("analytics_label", it) }
        putString("language", "en")
        // book_id is sent as the string "5", and the day test expects it back as the Int extra 5
        // on the tap intent.
        putString("book_id", "5")
    })

    private fun awaitLaunched() = runBlocking {
        // Joins only the children the scope's Job has at this moment. The `!!` requires the
        // service scope to carry a Job.
        service.coroutineScope.coroutineContext[Job]!!.children.forEach { it.join() }
    }

    private fun shownTitles() = notifications.allNotifications.map { it.extras.getString("android.title") }

    @Test
    fun byDayAPushIsShownAtOnceUnlessItsTypeIsSwitchedOff() {
        setDay(true)
        // With discount notifications switched off, the test expects the p_user_discount push to
        // be dropped while p_book_update is still shown.
        service.preferenceStorage.notifyAboutDiscountedUserBooks = false

        service.onMessageReceived(push("New chapter", "p_book_update"))
        service.onMessageReceived(push("Discount", "p_user_discount"))
        awaitLaunched()

        assertEquals(listOf("New chapter"), shownTitles())
        // savedIntent is the Intent wrapped by the notification's PendingIntent, that is, what a
        // tap would launch.
        val tap = shadowOf(notifications.allNotifications[0].contentIntent).savedIntent
        assertEquals(5, tap.getIntExtra("book_id", 0))
        assertEquals("p_book_update", tap.getStringExtra("analytics_label"))
    }

    @Test
    fun atNightAPushWaitsForTheMorningWorker() {
        setDay(false)
        service.onMessageReceived(push("Night news", "p_news"))
        awaitLaunched()

        assertEquals(emptyList<String>(), shownTitles())
        // single() requires exactly one work entry under the unique name delayed_notifications.
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("delayed_notifications").get()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)

        // The worker runs directly rather than through WorkManager's scheduling, so the enqueued
        // entry is left as it was.
        val worker = runWorker(ShowPelsaZaWorker::class.java.name, Data.EMPTY)
        assertTrue(worker is ListenableWorker.Result.Success)
        assertEquals(listOf("Night news"), shownTitles())
        // The store is cleared: a second morning run shows nothing more.
        runWorker(ShowPelsaZaWorker::class.java.name, Data.EMPTY)
        // The count stays at 1 after the second run.
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun aNewTokenIsKeptAndSavedOnTheServerOnceSignedIn() {
        val prefs = service.preferenceStorage
        // No access token has been set yet, so the token should be kept locally but not reach the
        // server.
        service.onNewToken("token-before-sign-in")
        awaitLaunched()
        assertEquals("token-before-sign-in", prefs.fcmToken)
        // assertNotEquals passes both when serverToken is null and when the server holds some
        // other token.
        assertNotEquals("token-before-sign-in", serverToken())

        prefs.accessToken = "signed-in"
        service.onNewToken("token-signed-in")
        awaitLaunched()
        assertEquals("token-signed-in", serverToken())
    }

    @Test
    fun theTokenWorkerSavesTheTokenAndRetriesWhileTheServerIsDown() {
        val name = com.solranex.work.SaveFcmTokenWorker::class.java.name
        service.preferenceStorage.accessToken = "signed-in"
        // Stopping the shared server makes the worker's save fail. The finally block restarts it,
        // so the rest of the test and the class teardown find it running.
        MainScreen.stopServer()
        try {
            assertTrue(runWorker(name, Data.Builder().putString("token", "late-token").build()) is ListenableWorker.Result.Retry)
        } finally {
            MainScreen.startServer()
        }
        // With the server back, the same input is expected to succeed and store the token on the
        // server.
        assertTrue(runWorker(name, Data.Builder().putString("token", "late-token").build()) is ListenableWorker.Result.Success)
        assertEquals("late-token", serverToken())
        // Without a token in the input data, the worker returns Failure.
        assertTrue(runWorker(name, Data.EMPTY) is ListenableWorker.Result.Failure)
    }

    private fun runWorker(name: String, input: Data): ListenableWorker.Result {
        // The parameters are built by hand: Runnable::run makes the background executor run work
        // on the calling thread, and the last three arguments come from none().
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, Runnable::run, WorkManagerImpl.getInstance(app).workTaskExecutor, none(), none(), none())
        // Creating the worker through app.workerFactory lets the app's factory supply its
        // dependencies. The cast lets doWork run inside runBlocking, and a worker that is not a
        // CoroutineWorker would throw here.
        val worker = app.workerFactory.createWorker(app, name, params) as androidx.work.CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    /** WorkManager's own runtime parts, unused by these workers. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> none(): T = null as T

    private fun serverToken(): String? = try {
        // The device id is read from ANDROID_ID, falling back to "unknown" when it is null.
        val deviceId = android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: "unknown"
        // trimEnd('/') avoids a double slash whether or not the configured URL ends with one;
        // readText returns the response body.
        URL(System.getProperty("solranex.server.url").trimEnd('/') + "/v1/fcm/get-token?device_id=$deviceId").readText()
    } catch (e: java.io.FileNotFoundException) {
        // For a 404, HttpURLConnection throws FileNotFoundException while reading the body; here
        // that reads as no token being stored.
        null
    }

    companion object {
        /**
         * One server runs for the whole class and is shared by every test, including the one that
         * stops and restarts it.
         */
        @BeforeClass
        @JvmStatic
        fun start() = MainScreen.startServer()

        @AfterClass
        @JvmStatic
        fun stop() = MainScreen.stopServer()
    }
}
