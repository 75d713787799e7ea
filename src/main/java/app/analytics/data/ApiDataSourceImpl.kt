/*
 * Turns each analytics call into a request item, sends it through AnalyticsEventsApi and runs it
 * with execute(). Only createDeepLink reads the reply, taking the link id from the response body.
 * The other two discard the response, so the caller never learns whether those requests were
 * accepted.
 */
package app.analytics.data

import com.solranex.data.api.features.AnalyticsEventsApi
import com.solranex.data.api.features.AnalyticsEventsApiDeepLinkItem
import com.solranex.data.api.features.AnalyticsEventsApiItem
import com.solranex.data.api.features.UpdateDeepLinkItem
import org.json.JSONObject
import java.io.IOException

class ApiDataSourceImpl constructor(
    private val analyticsEventsApi: AnalyticsEventsApi
) : ApiDataSource {

    override fun updateDeepLink(id: Int, value: Int) {
        // The id goes out as linkId and the value as userId.
        analyticsEventsApi.updateDeepLinkEvent(
            UpdateDeepLinkItem(
                linkId = id,
                userId = value
            )
        ).execute()
    }

    @Throws(IOException::class)
    override fun createDeepLink(
        deviceId: String,
        bookId: Int?,
        userStatus: String,
        payload: JSONObject,
        provider: String
    ): Int {
        // The bookId argument fills the item's userId field, and a null bookId is passed along as
        // null.
        val item = AnalyticsEventsApiDeepLinkItem(
            deviceId = deviceId,
            userId = bookId,
            userStatus = userStatus,
            payload = payload,
            provider = provider
        )
        val response = analyticsEventsApi.createDeepLinkEvent(
            item
        ).execute().body()
        // A reply without a body yields -1 instead of an exception.
        return response?.linkId ?: -1
    }

    override fun createEvent(eventId: Int, label: String, language: String, createdAt: String) {
        val item = AnalyticsEventsApiItem(
            event = eventId,
            label = label,
            language = language,
            createdAt = createdAt
        )
        analyticsEventsApi.createEvent(item).execute()
    }

}
