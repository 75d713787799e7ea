/*
 * Tests the impression repository against in-memory stores. It checks that reading impressions are
 * deduplicated per text per day. It also checks that a refresh whose upload fails with a server
 * error leaves the stored impressions in place.
 */
package app.impressions

import app.impressions2.RefreshReadingImpressionsUseCase
import app.mapper.ImpressionsMapper
import com.solranex.data.api.features.ImpressionsApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ImpressionRepositoryImplTest {

    /**
     * An in-memory data source: sending and book impressions do nothing, and getReadingImpression
     * returns the most recent saved entry for that text, or null.
     */
    private class Store : ImpressionDataSource {
        val saved = mutableListOf<ImpressionEntity>()
        override fun getImpressions() = saved.toList()
        override fun clearImpressions() = saved.clear()
        override fun sendImpressions(impressions: List<ImpressionEntity>) = Unit
        override fun createBookImpression(bookId: Int) = Unit
        override fun createReadingImpression(bookId: Int, textId: Int, timestamp: Long, timeZone: String) {
            saved += ImpressionEntity(bookId, textId, timestamp, timeZone)
        }
        override fun getReadingImpression(textId: Int) = saved.lastOrNull { it.textId == textId }
    }

    @Test
    fun aTextCountsAsReadOncePerDay() {
        val store = Store()
        // The first argument is a throwaway remote store; only the second, local store is
        // inspected.
        val repository = ImpressionRepositoryImpl(Store(), store)
        val zone = java.util.TimeZone.getDefault().id
        val now = System.currentTimeMillis()

        repository.createReadingImpression(1, 10, now, zone)
        // The same text one second later on the same day is expected to be dropped, while text 11
        // at the same time is kept, giving [(10, now), (11, now)].
        repository.createReadingImpression(1, 10, now + 1000, zone)
        repository.createReadingImpression(1, 11, now, zone)

        assertEquals(listOf(10 to now, 11 to now), store.saved.map { it.textId to it.timestamp })
    }

    @Test
    fun aTextReadOnAnEarlierDayCountsAgainToday() {
        val store = Store()
        val repository = ImpressionRepositoryImpl(Store(), store)
        val zone = java.util.TimeZone.getDefault().id
        val now = System.currentTimeMillis()

        // Two days earlier is 2 × 86,400,000 = 172,800,000 ms before now, so the entry falls on an
        // earlier day in any zone.
        repository.createReadingImpression(1, 10, now - 2 * 24 * 60 * 60 * 1000L, zone)
        repository.createReadingImpression(1, 10, now, zone)

        assertEquals(2, store.saved.size)
    }

    @Test
    fun impressionsTheServerRefusesStayStored() {
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500)) }
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ImpressionsApi::class.java)
        val store = Store()
        val repository = ImpressionRepositoryImpl(ApiImpressionDataSource(api, ImpressionsMapper()), store)
        repository.createReadingImpression(1, 10, System.currentTimeMillis(), java.util.TimeZone.getDefault().id)

        // blockingAwait would throw on an error, so the refresh is expected to complete normally
        // despite the failed upload.
        RefreshReadingImpressionsUseCase(repository).refresh().blockingAwait()
        server.shutdown()

        assertEquals(listOf(10), store.saved.map { it.textId })
    }
}
