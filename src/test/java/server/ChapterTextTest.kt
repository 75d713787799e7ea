package server

import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import com.solranex.MainScreen
import com.solranex.data.prefs.AppPreferencesImpl
import com.solranex.model.api.ApiAuthInterfaceLit
import com.solranex.model.api.BookApi
import com.solranex.model.api.util.OfflineModeInterceptor
import com.solranex.model.api.util.SolranexInterceptorAuth
import com.solranex.model.storage.ChaptersStorage
import com.solranex.util.AppUtils
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.zip.ZipInputStream

/**
 * Reading a chapter: the app downloads its chapters' container (BookApi) and decrypts each text
 * with the signed-in user's token (AppUtils, ChaptersStorage). Runs in the app (App and its
 * component start), so the server stands where BuildConfig's setting points.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterTextTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            MainScreen.startServer()
            base = System.getProperty("solranex.server.url")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = MainScreen.stopServer()
    }

    @Test
    fun openChaptersAreDecryptedWithTheUsersToken() {
        val user = Retrofit.Builder().baseUrl(base + "v1/user/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(ApiAuthInterfaceLit::class.java).get("mira@example.org", "lantern-7").blockingFirst()
        AppPreferencesImpl(ApplicationProvider.getApplicationContext()).accessToken = user.token
        OfflineModeInterceptor()

        val client = OkHttpClient.Builder().addInterceptor(SolranexInterceptorAuth.AuthInterceptor()).build()
        val container = BookApi(client).getChapters(listOf(101, 103), true).blockingFirst()
        val texts = mutableMapOf<String, String>()
        ZipInputStream(container.byteStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach {
                texts[it.name] = ChaptersStorage.decompress(AppUtils.decryptBytes(zip.readBytes()))
            }
        }

        // chapter 103 is past the book's two free chapters
        assertEquals(setOf("101.gz"), texts.keys)
        assertEquals("<p>Ilse began at the north end of the wall, as her mother had, and her mother's father before that.</p>",
            JSONArray(texts.getValue("101.gz")).getString(0))
    }

    @Test
    fun aCyrillicTextLongerThanOneChunkIsDecodedWhole() {
        // each "ж" takes two bytes; after "<p>" one of them lies across the 8 KiB chunk boundary
        val text = "<p>" + "ж".repeat(5000) + "</p>"
        val gzip = java.io.ByteArrayOutputStream()
        java.util.zip.GZIPOutputStream(gzip).use { it.write(text.toByteArray(Charsets.UTF_8)) }

        assertEquals(text, ChaptersStorage.decompress(gzip.toByteArray()))
    }
}
