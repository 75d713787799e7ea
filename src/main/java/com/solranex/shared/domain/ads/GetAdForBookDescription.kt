/*
 * Use case that loads book-description ads for one book and picks the least viewed one. It
 * publishes the result through resultLiveData as Loading, then Success or Error.
 */
package com.solranex.shared.domain.ads

import app.state.Result
import com.solranex.domain.LiveDataUseCase
import com.solranex.shared.data.ads.Ad
import com.solranex.shared.data.ads.AdsRepository
import com.solranex.util.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetAdForBookDescription @Inject constructor(
    private val advertisementRepository: AdsRepository,
    private val contextProvider: CoroutineContextProvider
) :
    LiveDataUseCase<GetAdForBookDescriptionParameters, GetAdForBookDescriptionResult>() {

    /**
     * Returns at once, and the result arrives later on resultLiveData from a coroutine on the
     * provider's context.
     */
    override fun execute(parameters: GetAdForBookDescriptionParameters) {
        GlobalScope.launch(contextProvider.coroutineContext) {
            // postValue is used because the coroutine may run off the main thread.
            resultLiveData.postValue(Result.Loading)
            try {
                val bookDescriptionAds = advertisementRepository.fetchAds(Ad.AdLocation.BOOK_DESCRIPTION, parameters.bookId)
                // The least viewed ad wins; among equal view counts the highest id comes first
                val adAtTheTopOfPriority = bookDescriptionAds
                    .sortedByDescending { it.id }
                    .minByOrNull { it.stats.viewed }!!

                // E.g. ids 3 and 7 viewed once and id 5 never viewed give id 5; without id 5,
                // id 7.
                resultLiveData.postValue(Result.Success(GetAdForBookDescriptionResult(adAtTheTopOfPriority)))
            } catch (e: Exception) {
                // An empty ad list makes minByOrNull return null, so the !! throws and the failure
                // lands here as an Error, like any repository exception.
                resultLiveData.postValue(Result.Error(e))
            }
        }
    }

}
