/*
 * Creates a library record for a book through the UseCase base, which runs execute with the
 * injected dispatcher. It then asks the synchronization to start and returns the stored record
 * mapped to the model type.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.UseCase
import com.solranex.model.LibraryRecord
import com.solranex.model.Synchronization
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.mapper.LibraryRecordMapper

class CreateLibraryRecordUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val libraryRecordsMapper: LibraryRecordMapper,
    private val synchronization: Synchronization,
    ioDispatcher: CoroutineDispatcher
) : UseCase<CreateLibraryRecordUseCaseParameters, LibraryRecord>(ioDispatcher) {

    override fun execute(parameters: CreateLibraryRecordUseCaseParameters): LibraryRecord {
        val record = libraryRecordsRepository.createRecord(parameters.bookId, parameters.type.dataKey)
        // Sync starts only after createRecord returns, so the new record already exists locally;
        // if createRecord throws, no sync is started and nothing is mapped.
        synchronization.start("MANUAL")

        return libraryRecordsMapper.toModel(record)
    }

}
