/*
 * Forces a reload of one book's contents and then records the current clock time as that book's
 * refresh time in the refreshed-at repository that LoadContentsRefreshDateTimeUseCase observes.
 */
package com.solranex.domain.contents

import app.clock.Clock
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RefreshContentsUseCase @Inject constructor(
    private val contentsRepository: ContentsRepository,
    private val contentsRefreshedRepository: ContentsRefreshedRepository,
    private val timeProvider: Clock,
    ioDispatcher: CoroutineDispatcher,
): UseCase<Int, Unit>(ioDispatcher) {

    override fun execute(parameters: Int) = refreshContents(parameters)

    private fun refreshContents(bookId: Int) {
        // The timestamp is written only after this call returns; if it throws, the refresh time
        // stays unchanged.
        contentsRepository.loadContents(bookId, forced = true)
        contentsRefreshedRepository.setRefreshedAtForBook(
            bookId,
            timeProvider.currentMillis(),
        )
    }
}
