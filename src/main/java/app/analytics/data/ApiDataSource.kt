/*
 * Lists the remote analytics calls. Deep-link creation returns a link id and may throw
 * IOException, and the other two return nothing.
 */
package app.analytics.data

import org.json.JSONObject
import java.io.IOException

interface ApiDataSource {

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
