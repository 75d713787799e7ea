/*
 * Reads the stored library sort key and converts it to a LibrarySort, falling back to
 * LibrarySort.DEFAULT whenever invoke yields null; the dispatcher is passed on to UseCase.
 */
package com.solranex.domain.librarysort

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.model.LibrarySort
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadLibrarySortUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, LibrarySort>(
   ioDispatcher) {

    override fun execute(parameters: Unit): LibrarySort {
        return LibrarySort.invoke(preferenceStorage.librarySort)
            ?: LibrarySort.DEFAULT
    }
}
