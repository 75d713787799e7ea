/*
 * Keeps ad statistics in daoDataSource and, after each accepted view or click, pushes the stored
 * record through apiDataSource.saveStats. A repeat event for the same ad within five minutes is
 * dropped. Views and clicks are tracked in separate timestamp maps keyed by ad id, and each map is
 * locked on itself.
 */
package ads.stats

import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdStatsRepository @Inject constructor(
    private val apiDataSource: AdStatsDataSource,
    private val daoDataSource: AdStatsDataSource
) : AdStatsReader {

    private val viewTimes = HashMap<Int, Long>()
    private val clickTimes = HashMap<Int, Long>()

    override fun updateViews(adId: Int, views: Int, viewedAt: Long) {
        synchronized(viewTimes) {
            // Example: if the last accepted view was at 1_000_000, one at 1_200_000 gives 200_000
            // < VIEWS_FREQ and is dropped, while one at 1_300_000 passes.
            if (viewTimes[adId] != null && viewedAt - viewTimes[adId]!! < VIEWS_FREQ) {
                return
            }
            viewTimes[adId] = viewedAt
        }

        daoDataSource.updateViews(adId, views, viewedAt)

        daoDataSource.getStats(adId)?.let {
            // The record sent for a view always reports clicked as false.
            it.clicked = false
            apiDataSource.saveStats(it)
        }
        daoDataSource.updateViewsLogged(adId, views)
    }

    override fun updateClicked(adId: Int, clicked: Boolean, clickedAt: Long) {
        synchronized(clickTimes) {
            if (clickTimes[adId] != null && clickedAt - clickTimes[adId]!! < CLICK_FREQ) {
                return
            }
            clickTimes[adId] = clickedAt
        }

        daoDataSource.updateClicked(adId, clicked, clickedAt)

        daoDataSource.getStats(adId)?.let {
            apiDataSource.saveStats(it)
        }
    }

    override fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity> {
        return daoDataSource.getStatsByIds(adsIds)
    }

    override fun getStats(adId: Int): AdStatsEntity? {
        return daoDataSource.getStats(adId)
    }

    /**
     * Stores a new entity with default counters and timestamps for this ad and position.
     */
    override fun updateViewsLogged(adId: Int, positionId: Int) {
        daoDataSource.saveStats(AdStatsEntity(adId, positionId))
    }

    companion object {
        private const val VIEWS_FREQ = 300_000L //5 минут
        private const val CLICK_FREQ = 300_000L //5 минут
    }
}
