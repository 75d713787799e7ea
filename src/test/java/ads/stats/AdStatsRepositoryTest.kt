/*
 * Runs AdStatsRepository over two in-memory AdStatsDataSource fakes, a local table and a server
 * that only records what it is sent, and checks which view updates are stored and which are
 * reported.
 */
package ads.stats

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class AdStatsRepositoryTest {

    /** The device's stats table, as DaoAdStatsDataSource keeps it. */
    private class Table : AdStatsDataSource {
        val rows = HashMap<Int, AdStatsEntity>()
        override fun updateViews(adId: Int, views: Int, viewedAt: Long) {
            // Updates touch only a row already saved; an unknown ad id is ignored.
            rows[adId]?.apply { this.views = views; this.viewedAt = viewedAt }
        }
        override fun updateClicked(adId: Int, clicked: Boolean, clickedAt: Long) {
            rows[adId]?.apply { this.clicked = clicked; this.clickedAt = clickedAt }
        }
        /**
         * Reads hand out copies, so a caller changing one cannot alter the stored row.
         */
        override fun getStatsByIds(adsIds: List<Int>) = adsIds.mapNotNull { rows[it]?.copy() }
        override fun getStats(adId: Int) = rows[adId]?.copy()
        override fun updateViewsLogged(adId: Int, views: Int) {
            rows[adId]?.viewsLogged = views
        }
        override fun saveStats(stats: AdStatsEntity) {
            rows[stats.adId] = stats.copy()
        }
    }

    /**
     * Every call except saveStats goes to the Server's own empty Table, so reads through it find
     * no rows.
     */
    private class Server : AdStatsDataSource by Table() {
        val sent = mutableListOf<AdStatsEntity>()
        override fun saveStats(stats: AdStatsEntity) {
            sent += stats.copy()
        }
    }

    @Test
    fun viewsOfOneAdCountOncePerFiveMinutesAndAreReportedUnclicked() {
        val table = Table()
        val server = Server()
        val repository = AdStatsRepository(server, table)
        repository.updateViewsLogged(7, 3)
        table.updateClicked(7, true, 1L)

        // The times are milliseconds, so the later calls come 200 and 300 seconds after the first;
        // the assertions expect two reports, with views 1 and 2, and none carrying the click
        // marked on the table.
        repository.updateViews(7, 1, 1_000_000L)
        repository.updateViews(7, 2, 1_200_000L)
        repository.updateViews(7, 2, 1_300_000L)

        assertEquals(2, table.rows[7]!!.views)
        assertEquals(2, table.rows[7]!!.viewsLogged)
        assertEquals(listOf(1, 2), server.sent.map { it.views })
        assertFalse(server.sent.any { it.clicked })
    }
}
