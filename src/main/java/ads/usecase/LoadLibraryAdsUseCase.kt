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
 * The class load actual ads for display in the library.
 * Algorithm:
 * 1. Get data some data about ad. Ad ID, position, etc. Loaded from [AdsRepository].
 * 2. Get data when ad was seen last and total views. Loaded from [AdStatsReader].
 * 3. Sort [2] by last view time when stats exist for every ad and slice first [parameters.limit].
 * 4. From [3] find ad model in [1] and return.
 */
class LoadLibraryAdsUseCase @Inject constructor(
    private val adsRepository: AdsRepository,
    private val adsStatsRepository: AdStatsReader,
    private val adsMapper: AdMapper,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<LoadLibraryAdsUseCaseParameters, List<Ad>>(ioDispatcher) {

    override fun execute(parameters: LoadLibraryAdsUseCaseParameters): List<Ad> {
        // Library ads are fetched without a book id.
        val adEntities = adsRepository.getAds(Ad.Location.LIBRARY.dataKey)
        if (adEntities.isEmpty()) return emptyList()

        // take(limit) on fewer entries than limit returns all of them. The list is ordered by
        // viewedAt only when no stats had to be created.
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
        // Counts are compared with ads.size, so duplicate ad ids always go through creation below.
        if (statsByIds.size == ads.size) {
            return statsByIds.sortedBy { it.viewedAt }
        }

        // Ad stats hasn't been created for some ads so create it by hand
        val idsWithStats = statsByIds.map { it.adId }
        // Example: ids [4, 5, 6] with stats for [4, 6] leaves [5] to create.
        val missingIds = ids - idsWithStats
        missingIds.forEach { missingAdId ->
            val ad = idsWithAds.getValue(missingAdId)
            adsStatsRepository.updateViewsLogged(
                adId = ad.id,
                positionId = ad.positionId
            )
        }

        // Newly created stats come last and are not sorted with the rest.
        return statsByIds + adsStatsRepository.getStatsByIds(missingIds)
    }

}
