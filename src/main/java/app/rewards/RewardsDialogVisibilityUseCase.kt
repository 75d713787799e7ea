/*
 * Asks the repository whether the rewards dialog shown after a like is visible for a given book
 * id, and passes its nullable answer through unchanged.
 */
package app.rewards

import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import rewardsdialogs.RewardsDialogsRepository

class RewardsDialogVisibilityUseCase @Inject constructor(
	private val rewardsDialogsRepository: RewardsDialogsRepository,
	ioDispatcher: CoroutineDispatcher
) : UseCase<Int, Boolean?>(ioDispatcher) {
	override fun execute(parameters: Int): Boolean? = isRewardsDialogVisible(parameters)

	protected fun isRewardsDialogVisible(bookId: Int): Boolean? =
		rewardsDialogsRepository.isRewardsDialogAfterLikeVisible(bookId)
}
