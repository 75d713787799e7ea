package ads.usecase

import app.mapper.AdMapper
import app.ads.AdEntity
import app.ads.AdsRepository
import ads.stats.AdStatsEntity
import ads.stats.AdStatsReader
import com.solranex.domain.UseCase
import com.solranex.model.Ad
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The class load actual ads for display based on its location.
 * Algorithm:
 * 1. Get data some data about ad. Ad ID, position, etc. Loaded from [AdsRepository].
 * 2. Get data when ad was seen last and total views. Loaded from [AdStatsReader].
 * 3. Sort [2] by last view time when stats exist for every ad and slice first [parameters.limit].
 * 4. From [3] find ad model in [1] and return.
 */
class LoadAdsUseCase @Inject constructor(
    private val adsRepository: AdsRepository,
    private val adsStatsRepository: AdStatsReader,
    private val adsMapper: AdMapper,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<LoadAdsUseCaseParameters, List<Ad>>(ioDispatcher) {

    override fun execute(parameters: LoadAdsUseCaseParameters): List<Ad> {
        val adEntities = adsRepository.getAds(parameters.location.dataKey, parameters.bookId)
        if (adEntities.isEmpty()) return emptyList()

        // The list is sorted by viewedAt only when every ad already had stats. Otherwise existing
        // stats keep repository order and new ones follow.
        val statsEntities = mergeStats(adEntities).take(parameters.limit)

        // first{} throws NoSuchElementException when no ad has the stats id.
        return statsEntities.map { adsStatsEntity ->
            adsMapper.toModel(adEntities.first { it.id == adsStatsEntity.adId })
        }
    }

    private fun mergeStats(ads: List<AdEntity>): List<AdStatsEntity> {
        val idsWithAds = ads.associateBy { it.id }
        val ids = idsWithAds.keys.toList()
        val statsByIds = adsStatsRepository.getStatsByIds(ids)
        // Compared with ads.size, not ids.size, so duplicate ad ids take the path below.
        if (statsByIds.size == ads.size) {
            return statsByIds.sortedBy { it.viewedAt }
        }

        // Ad stats hasn't been created for some ads so create it by hand
        val idsWithStats = statsByIds.map { it.adId }
        // List minus drops every id that already has stats. Example: ids [1, 2, 3] with stats for
        // [2] leaves [1, 3].
        val missingIds = ids - idsWithStats
        missingIds.forEach { missingAdId ->
            val ad = idsWithAds.getValue(missingAdId)
            adsStatsRepository.updateViewsLogged(
                adId = ad.id,
                positionId = ad.positionId
            )
        }

        // The second lookup picks up the stats just created. They are appended unsorted after the
        // existing ones.
        return statsByIds + adsStatsRepository.getStatsByIds(missingIds)
    }

}
