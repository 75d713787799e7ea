/*
 * Force-refreshes the contents of every reading-now book and stamps all of them with one shared
 * refresh time, as a Completable that does the work on subscription.
 */
package com.solranex.domain.contents

import app.clock.Clock
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import io.reactivex.Completable
import javax.inject.Inject

class RefreshReadingNowContentsUseCase @Inject constructor(
    private val contentsRepository: ContentsRepository,
    private val contentsRefreshedAtRepository: ContentsRefreshedRepository,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val timeProvider: Clock,
) {

    fun execute(): Completable = Completable
        .fromAction(::markReadingNowRefreshed)
        .onErrorComplete()

    private fun markReadingNowRefreshed() {
        val records = libraryRecordsRepository.getRecordsWithType(LibraryRecord.Type.READING_NOW.dataKey)
        val bookIds = records.map { it.bookId }
        // The returned contents are discarded; the call is made for its forced reload.
        contentsRepository.getContentsForBooks(bookIds, true)
        contentsRefreshedAtRepository.setRefreshedAtForBooks(
            bookIds,
            timeProvider.currentMillis()
        )
    }
}
