/*
 * Streams a LibrarySort for each value from the preference store's observeTheme() LiveData, which
 * asFlow turns into a Flow. Each value goes through LibrarySort.invoke and falls back to DEFAULT
 * on null, so every emission is a Result.Success and none is an error.
 */
package com.solranex.domain.librarysort

import androidx.lifecycle.asFlow
import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.CoroutineUseCase
import com.solranex.model.LibrarySort
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.state.Result

class ObserveLibrarySortUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, LibrarySort>(ioDispatcher)
 {

    override fun execute(parameters: Unit): Flow<Result<LibrarySort>> =
        preferenceStorage.observeTheme()
            .asFlow()
            .map { value ->
                Result.Success(
                    LibrarySort.invoke(value)
                        ?: LibrarySort.DEFAULT
                )
            }
}
