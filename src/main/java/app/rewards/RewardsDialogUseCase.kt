/*
 * Loads the rewards dialog to show after a book is liked, mapping the repository result through
 * RewardsDialogsMapper.
 */
package app.rewards

import app.mapper.RewardsDialogsMapper
import com.solranex.domain.UseCase
import com.solranex.model.RewardsDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import rewardsdialogs.RewardsDialogsRepository

class RewardsDialogUseCase @Inject constructor(
	private val rewardsDialogsRepository: RewardsDialogsRepository,
	private val rewardsDialogsMapper: RewardsDialogsMapper,
	ioDispatcher: CoroutineDispatcher
) : UseCase<Int, RewardsDialog?>(ioDispatcher) {
	override fun execute(parameters: Int): RewardsDialog? = loadRewardsDialog(parameters)

	/**
	 * A null result from the repository skips the mapper and is returned as null.
	 */
	protected fun loadRewardsDialog(bookId: Int): RewardsDialog? = rewardsDialogsRepository.getRewardsDialogAfterLike(bookId)?.let { rewardsDialogsMapper.map(it) }
}
