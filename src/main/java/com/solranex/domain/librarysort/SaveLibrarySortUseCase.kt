/*
 * Persists the chosen sort by writing its dataKey into the preference store's librarySort field,
 * the same field the load use case reads back through LibrarySort.invoke.
 */
package com.solranex.domain.librarysort

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.model.LibrarySort
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveLibrarySortUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LibrarySort, Unit>(
    ioDispatcher) {

    override fun execute(parameters: LibrarySort) {
        preferenceStorage.librarySort = parameters.dataKey
    }
}
