/*
 * Asks the widget repository to save the last viewed books and logs any failure with Timber;
 * doOnError only observes, so the error still reaches the subscriber.
 */
package com.solranex.shared.domain.widgets

import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import timber.log.Timber
import app.library.widget.WidgetRepository
import javax.inject.Inject

class RefreshLastViewedBooksUseCase @Inject constructor(
    private val widgetsRepository: WidgetRepository
) : BaseUseCase<Unit, Completable>() {

    override fun execute(parameters: Unit): Completable {
        return widgetsRepository.saveLastViewed().doOnError(logError())
    }

    private fun logError() = { t: Throwable ->
        Timber.e(t)
    }
}
