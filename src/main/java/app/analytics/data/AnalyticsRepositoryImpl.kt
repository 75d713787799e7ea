/*
 * Forwards every analytics call unchanged to the injected ApiDataSource, passing arguments by name
 * so each value lands in the matching parameter. It keeps no state of its own, and because it is a
 * singleton, all callers share one data source.
 */
package app.analytics.data

import org.json.JSONObject
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsRepositoryImpl @Inject constructor(
    private val apiDataSource: ApiDataSource
) : AnalyticsRepository {

    override fun updateDeepLink(id: Int, value: Int) {
        apiDataSource.updateDeepLink(id = id, value = value)
    }

    @Throws(IOException::class)
    override fun createDeepLink(
        deviceId: String,
        bookId: Int?,
        userStatus: String,
        payload: JSONObject,
        provider: String
    ): Int {
        // Returns whatever id the data source gives, and any IOException from the data source
        // reaches the caller.
        return apiDataSource.createDeepLink(
            deviceId = deviceId,
            bookId = bookId,
            userStatus = userStatus,
            payload = payload,
            provider = provider
        )
    }

    override fun createEvent(eventId: Int, label: String, language: String, createdAt: String) {
        apiDataSource.createEvent(
            eventId = eventId,
            label = label,
            language = language,
            createdAt = createdAt
        )
    }

}
