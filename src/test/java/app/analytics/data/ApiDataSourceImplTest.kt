/*
 * Runs ApiDataSourceImpl against a Retrofit client whose interceptor answers in place of a server,
 * then checks the paths and JSON bodies of the requests and what each call returns.
 */
package app.analytics.data

import android.app.Application
import com.google.gson.JsonParser
import com.solranex.data.api.features.AnalyticsEventsApi
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiDataSourceImplTest {

    /**
     * Every request, in the order sent, for the assertions on paths and bodies.
     */
    private val requests = mutableListOf<Request>()
    private var answer = ""

    /** Answers every call on this machine with [answer]; an empty one is a 204. */
    private val server = Interceptor { chain ->
        requests += chain.request()
        // The response is built here without chain.proceed, so nothing leaves the machine and the
        // localhost base URL is never contacted.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
            .code(if (answer.isEmpty()) 204 else 200).message("OK")
            .body(answer.toResponseBody("application/json".toMediaType()))
            .build()
    }

    private val source = ApiDataSourceImpl(
        Retrofit.Builder().baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AnalyticsEventsApi::class.java)
    )

    /**
     * Writes the request body into a buffer and parses it as a JSON object, so fields can be
     * compared by name.
     */
    private fun body(request: Request) =
        JsonParser.parseString(Buffer().also { request.body!!.writeTo(it) }.readUtf8()).asJsonObject

    @Test
    fun deepLinkIsTrackedAndItsIdReturned() {
        // The id the call returns must come from link_id in this answer.
        answer = """{"link_id":42}"""
        val id = source.createDeepLink("device-1", 7, "NEW", JSONObject(), "branch")

        assertEquals(42, id)
        val request = requests.single()
        assertEquals("POST", request.method)
        assertEquals("/v1/deep-link/track", request.url.encodedPath)
        val sent = body(request)
        assertEquals("device-1", sent["device_id"].asString)
        assertEquals(7, sent["user_id"].asInt)
        assertEquals("NEW", sent["user_status"].asString)
        assertEquals("branch", sent["provider"].asString)
    }

    @Test
    fun anAnswerWithoutBodyGivesNoLinkId() {
        // answer is still empty, so the interceptor replies 204; Retrofit gives a null body for
        // that status, and the call must return -1.
        assertEquals(-1, source.createDeepLink("device-1", null, "RETURNED", JSONObject(), "branch"))
    }

    @Test
    fun updatesAndEventsGoToTheirPaths() {
        source.updateDeepLink(42, 9)
        source.createEvent(3, "label", "ru", "2024-01-01 10:00:00")

        // Each call sends one request, in call order: the update first, then the event.
        assertEquals(listOf("/v1/deep-link/update", "/v1/fcm/events"), requests.map { it.url.encodedPath })
        assertEquals(42, body(requests[0])["link_id"].asInt)
        assertEquals(9, body(requests[0])["user_id"].asInt)
        assertEquals(3, body(requests[1])["type"].asInt)
        assertEquals("ru", body(requests[1])["lang"].asString)
    }
}
