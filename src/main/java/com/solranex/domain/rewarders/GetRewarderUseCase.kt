/*
 * Looks up a total number for a book id through RewardersRepository.getTotalNumber; execute passes
 * its Int parameter straight through as that book id and returns the nullable result unchanged.
 */
package com.solranex.domain.rewarders

import com.solranex.data.features.rewarders.RewardersRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetRewarderUseCase @Inject constructor(
    private val rewardersRepository: RewardersRepository,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<Int, Int?>(ioDispatcher) {

    override fun execute(parameters: Int): Int? {
        return loadRewarder(parameters)
    }

    protected fun loadRewarder(bookId: Int): Int? {
        return rewardersRepository.getTotalNumber(bookId)
    }
}
