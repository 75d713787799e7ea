/*
 * Tests how ErrorHelper maps failures to actions. The http helper builds a Retrofit HttpException
 * from a raw OkHttp response, with a request URL, a status code, an optional Location header and a
 * JSON body. actionFor turns a failure into an action with a code and, in some cases, a URL, or
 * into null. Other helper methods separate connection errors from offline mode, read the server's
 * error message, and map one code to another.
 */
package com.solranex.model

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.UnknownHostException

/**
 * Which dialog each failure leads to, as the action code ErrorHelper posts.
 */
class ErrorHelperTest {

    /**
     * Both constructor arguments are null, and only the mapping methods are called.
     */
    private val helper = ErrorHelper(null, null)

    private fun http(code: Int, body: String = "", location: String? = null): HttpException {
        val raw = okhttp3.Response.Builder()
            .request(Request.Builder().url("http://localhost/v1/book/get/5").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("status $code")
            .apply { if (location != null) header("Location", location) }
            .build()
        // The body is sent as application/json, so getHttpError can read fields from it.
        return HttpException(Response.error<Any>(body.toResponseBody("application/json".toMediaType()), raw))
    }

    /**
     * Gives null when no action is produced for the failure.
     */
    private fun code(throwable: Throwable) = helper.actionFor(throwable)?.code

    @Test
    fun failuresMapToTheirDialogs() {
        assertEquals(-212, code(NetworkStateProvider.OfflineModeException("offline")))
        // These two exceptions are wrapped in RuntimeException, so the expected codes require
        // actionFor to look at the cause.
        assertEquals(-227, code(RuntimeException(IOException("write failed: ENOSPC (No space left on device)"))))
        assertEquals(-202, code(RuntimeException(UnknownHostException("reader.example"))))
        assertEquals(-208, code(http(403)))
        assertEquals(-204, code(http(426)))
        assertEquals(-203, code(http(451)))
        assertEquals(-206, code(http(503)))
        // A 400 response and an unrelated IllegalStateException both produce no action.
        assertNull(code(http(400)))
        assertNull(code(IllegalStateException("a bug, not a dialog")))

        val notFound = helper.actionFor(http(404))!!
        assertEquals(-205, notFound.code)
        // The 404 action carries the URL of the failed request.
        assertEquals("http://localhost/v1/book/get/5", notFound.url)
        val moved = helper.actionFor(http(302, location = "https://reader.example/new"))!!
        assertEquals(-228 to "https://reader.example/new", moved.code to moved.url)
        // A 302 produces an action only when it has a Location header, whose value becomes the
        // action's URL.
        assertNull(code(http(302)))
    }

    @Test
    fun connectionErrorsAreToldFromOfflineModeAndServerMessagesAreRead() {
        val lost = IOException(UnknownHostException("reader.example"))
        // The same exception instance comes back when its cause is UnknownHostException.
        assertSame(lost, helper.getOnlyIfConnectionError(lost))
        // When the cause is OfflineModeException, null comes back.
        assertNull(helper.getOnlyIfConnectionError(IOException(NetworkStateProvider.OfflineModeException("offline"))))

        // The status code and the body's message field are read into errorCode and error.
        val error = helper.getHttpError(http(400, """{"message":"Wrong password"}"""))!!
        assertEquals(400 to "Wrong password", error.errorCode to error.error)

        assertEquals(-219, helper.getActionWhenNoAllowed(-45)!!.code)
        // Code -45 maps to an action with code -219, while -26 maps to none.
        assertNull(helper.getActionWhenNoAllowed(-26))
    }
}
