package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import de.b_2
import javax.inject.Inject

class UpdateCharactersReadRxUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
) {

    /**
     * charactersRead is passed through unchanged; this class does no range check on it.
     */
    fun updateCharactersReadRx(bookId: Int, charactersRead: Int): b_2 {
        return b_2.j { libraryRecordsRepository.setRecordCharactersRead(bookId, charactersRead) }
    }
}
