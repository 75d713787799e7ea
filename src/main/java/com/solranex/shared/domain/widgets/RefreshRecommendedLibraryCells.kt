/*
 * Reloads recommended library cells and emits how many came back. With a stored user token, it
 * invalidates the repository before fetching, so the request is not answered from earlier state.
 * It then logs the book ids and maps the list to its size. With no token, it emits 0 without
 * touching the repository.
 */
package com.solranex.shared.domain.widgets

import com.solranex.domain.BaseUseCase
import com.solranex.model.dto.LibraryCell
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Single
import timber.log.Timber
import app.library.widget.WidgetRepository
import javax.inject.Inject

class RefreshRecommendedLibraryCells @Inject constructor(
    private val widgetsDataSource: WidgetRepository,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> {
        if (preferenceStorage.currentUserToken != null) {
            widgetsDataSource.invalidate()
            return widgetsDataSource.getRecommended()
                .doOnSuccess(logRecommendedBooks())
                .map(countBooks())
        }
        return Single.just(0)
    }

    private fun countBooks() = { cells: List<LibraryCell> -> cells.size }

    private fun logRecommendedBooks() = { cells: List<LibraryCell> ->
        Timber.d("recommendedBooks: %s", cells.map { it.book.id })
    }
}
