/*
 * Declares the analytics calls the app makes: creating deep-link records and events, and updating
 * a deep link by its id.
 */
package app.analytics.data

import org.json.JSONObject
import java.io.IOException

interface AnalyticsRepository {

    fun updateDeepLink(id: Int, value: Int)

    @Throws(IOException::class)
    fun createDeepLink(
        deviceId: String,
        bookId: Int?,
        userStatus: String,
        payload: JSONObject,
        provider: String
    ): Int

    fun createEvent(eventId: Int, label: String, language: String, createdAt: String)

}
