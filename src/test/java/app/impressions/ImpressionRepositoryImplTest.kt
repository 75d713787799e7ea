package app.impressions

import org.junit.Assert.assertEquals
import org.junit.Test

class ImpressionRepositoryImplTest {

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
        val repository = ImpressionRepositoryImpl(Store(), store)
        val zone = java.util.TimeZone.getDefault().id
        val now = System.currentTimeMillis()

        repository.createReadingImpression(1, 10, now, zone)
        repository.createReadingImpression(1, 10, now + 1000, zone)
        repository.createReadingImpression(1, 11, now, zone)

        assertEquals(listOf(10 to now, 11 to now), store.saved.map { it.textId to it.timestamp })
    }
}
