/*
 * Tests AdsRepository with two recording Source objects as its remote and local data sources. It
 * checks that a remote ad picks up the click and view stats the local source holds for the same id
 * while a new ad keeps zero stats, and that fetched ads are handed back to the local source. It
 * also checks that a second fetch for the same location and book skips the remote source, that a
 * location needing a book yields nothing without a book id, and that a refused remote view report
 * goes to the local source.
 */
package com.solranex.shared.data.ads

import com.solranex.shared.data.ads.Ad.AdLocation
import com.solranex.shared.data.ads.Ad.AdType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdsRepositoryTest {

    /**
     * Builds an ad at BOOK_DESCRIPTION for book "7" unless another book is given; only the id
     * varies the URLs and the last text field.
     */
    private fun ad(id: String, book: String = "7") =
        Ad(id, "https://x/$id", "https://x/$id.png", AdLocation.BOOK_DESCRIPTION, AdType.INLINE, "p$id", book)

    /** Serves a fixed list and records what the repository hands back to it. */
    private class Source(val ads: List<Ad>) : AdsDataSource {
        // Records the book id of each fetch call, null included, so tests can count remote calls
        // and see how local lookups are keyed.
        val fetchedFor = mutableListOf<String?>()
        // The test expects the repository to write fetched ads back through sendClickStats, so
        // this list shows what reached the local store.
        val clicks = mutableListOf<Ad>()
        val views = mutableListOf<Ad>()
        override suspend fun fetchAds(location: AdLocation, currentBookId: String?): List<Ad> {
            fetchedFor += currentBookId
            return ads
        }
        // Plain stats reports are ignored.
        override suspend fun sendStats(stat: Ad) = Unit
        override suspend fun sendViewStats(stat: Ad) { views += stat }
        override suspend fun sendClickStats(stat: Ad) { clicks += stat }
    }

    @Test
    fun remoteAdsTakeTheStoredStatsAndAreCachedPerBook() = runBlocking {
        // Stats are mutable, so the stored ad is given a click, three views and a view time before
        // the fetch.
        val stored = ad("1").apply { stats.clicked = true; stats.viewed = 3; stats.viewedAt = 1000L }
        val local = Source(listOf(stored))
        val remote = Source(listOf(ad("1"), ad("2")))
        val repository = AdsRepository(remote, local)

        val ads = repository.fetchAds(AdLocation.BOOK_DESCRIPTION, "7")
        assertEquals(listOf(true, false), ads.map { it.stats.clicked })
        assertEquals(listOf(3, 0), ads.map { it.stats.viewed })
        assertEquals(1000L, ads[0].stats.viewedAt)
        // stored stats are looked up without a book id; fresh ads are written back locally
        assertEquals(listOf<String?>(null), local.fetchedFor)
        // Both remote ads, the matched one and the new one, are written back to the local source.
        assertEquals(listOf("1", "2"), local.clicks.map { it.id })

        // the second call is served from the cache
        repository.fetchAds(AdLocation.BOOK_DESCRIPTION, "7")
        // The remote source was asked only once, so the second fetch came from the cache for
        // location and book "7".
        assertEquals(1, remote.fetchedFor.size)
    }

    @Test
    fun aBookLocationWithoutBookGivesNoAds() = runBlocking {
        val remote = Source(listOf(ad("1")))
        // READER_LAST_CHAPTER with a null book id returns an empty list without calling the remote
        // source.
        assertTrue(AdsRepository(remote, Source(emptyList())).fetchAds(AdLocation.READER_LAST_CHAPTER, null).isEmpty())
        assertTrue(remote.fetchedFor.isEmpty())
    }

    @Test
    fun aViewFallsBackToTheLocalSourceWhenTheRemoteOneRefuses() = runBlocking {
        val local = Source(emptyList())
        // Delegation forwards every member to an empty Source except sendViewStats, which throws.
        val remote = object : AdsDataSource by Source(emptyList()) {
            override suspend fun sendViewStats(stat: Ad) = throw UnsupportedOperationException()
        }
        AdsRepository(remote, local).sendViewStats(ad("5"))
        assertEquals(listOf("5"), local.views.map { it.id })
    }
}
