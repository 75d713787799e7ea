/*
 * Builds chapter lists for books marked as reading now, either for all such books or for a
 * prioritized short list. Both paths read library records of the reading-now type, fetch contents
 * for their book ids without forcing, and map each item together with its position. The work runs
 * lazily inside a Single, so nothing is read until subscription.
 */
package com.solranex.domain.contents

import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import com.solranex.model.dto.Chapter
import io.reactivex.Single
import javax.inject.Inject
import app.mapper.ContentsLocalSource

class LoadReadingNowChaptersUseCase @Inject constructor(
        private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
        private val contentsRepository: ContentsRepository,
        private val bookmarksRepository: BookmarksRepository,
        private val textMetadataMapper: ContentsLocalSource
) {

    fun loadChapters(prioritized: Boolean): Single<List<Chapter>> =
            if (prioritized) {
                Single.fromCallable { loadPrioritizedChapters() }
            } else {
                Single.fromCallable { loadReadingNowChapters() }
            }

    private fun loadReadingNowChapters(): List<Chapter> {
        val records = libraryRecordsRepository.getRecordsWithType(LibraryRecord.Type.READING_NOW.dataKey)
        val contentsIds = records.map { it.bookId }
        val contents = contentsRepository.getContentsForBooks(contentsIds, false)
        // The index passed to the mapper is the position in the returned contents list, not in the
        // records.
        return contents.mapIndexed { index, item -> textMetadataMapper.toChapter(item, index) }
    }

    // The three most recently updated reading-now books, followed by the three most recently bookmarked ones.
    private fun loadPrioritizedChapters(): List<Chapter> {
        val records = libraryRecordsRepository.getRecordsWithType(LibraryRecord.Type.READING_NOW.dataKey)
                .sortedByDescending { it.updatedAt }

        val bookmarkIds = records.map { it.bookId }
        val bookmarks = bookmarksRepository.getBookmarksByIds(bookmarkIds)
                .sortedByDescending { it.updatedAt }

        val contents = arrayListOf<Int>()
        // A book id can appear twice, once from the recent records and once from the bookmarks.
        // For example, records A, B, C and bookmarks on B, D give A, B, C, B, D, and the
        // duplicates are passed on as they are.
        contents.addAll(records.take(3).map { it.bookId })
        contents.addAll(bookmarks.take(3).map { it.bookId })

        return contentsRepository.getContentsForBooks(contents, false)
                .mapIndexed { index, item -> textMetadataMapper.toChapter(item, index) }
    }
}
