/*
 * Loads one widget by type, id and optional genre id and publishes Loading, then Success or Error,
 * through resultLiveData. The fetch runs on the IO scheduler and is observed on the main thread.
 * Before delivery, the widget's type is replaced with the requested type and its book numbers are
 * reset where needed.
 */
package com.solranex.shared.domain.widgets

import com.solranex.domain.LiveDataUseCase
import com.solranex.model.widget.Widget
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.state.Result
import app.library.widget.WidgetRepository
import javax.inject.Inject

class GetWidget @Inject constructor(
    private val widgetsDataSource: WidgetRepository
) : LiveDataUseCase<GetWidgetParameters, GetWidgetResult>() {

    private val disposables = CompositeDisposable()

    override fun execute(parameters: GetWidgetParameters) {
        // Disposes any earlier in-flight request so that only the latest call can publish a
        // result.
        disposables.clear()
        resultLiveData.postValue(Result.Loading)
        widgetsDataSource.getWidget(parameters.type, parameters.id, parameters.genreId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(applyParameters(parameters))
            .map(resetBookNumbers())
            .subscribe(object : SingleObserver<Widget> {
                override fun onSuccess(t: Widget) {
                    // setValue is allowed here because observeOn has moved delivery to the main
                    // thread.
                    resultLiveData.value = Result.Success(GetWidgetResult(t))
                }

                override fun onError(e: Throwable) {
                    resultLiveData.postValue(Result.Error(e as Exception))

                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so the next execute call can dispose this subscription.
                    disposables.add(d)
                }
            })
    }

    private fun applyParameters(parameters: GetWidgetParameters): (Widget) -> Widget {
        return {
            // This must run before resetBookNumbers, so that check sees the requested type rather
            // than the one the repository returned.
            it.apply { type = parameters.type }
        }
    }

    //number field in books is used only by cycle books widget, so clear it for the others
    private fun resetBookNumbers(): (Widget) -> Widget {
        return {
            // A widget of type "cycle-books" keeps its numbers; for any other type every book's
            // number becomes 0.
            if (it.type != "cycle-books") {
                it.books.forEach { book -> book.number = 0}
            }
            it
        }
    }
}
