package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import de.b_2
import javax.inject.Inject

class SetBookAddedUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults
) {

    /**
     * Adding always creates a record with the READING_NOW type key, while removal passes only the
     * book id and no type.
     */
    fun setBookAdded(bookId: Int, added: Boolean) = b_2.k {
        if (added) {
            libraryRecordsRepository.createRecord(
                bookId,
                LibraryRecord.Type.READING_NOW.dataKey
            )
        } else {
            libraryRecordsRepository.deleteRecord(bookId)
        }
    }

}
