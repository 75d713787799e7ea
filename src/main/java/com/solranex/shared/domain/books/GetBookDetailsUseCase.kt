/*
 * Publishes a book's details through resultLiveData, posting Loading first and then Success or
 * Error. Unless refresh is set, it tries the data manager's cache and then the library repository,
 * and returns the first non-null mapped book. Otherwise, or when both lookups miss, it fetches
 * from the books data source on the io scheduler and observes on the main thread. Each fetch's
 * disposable is held in a shared CompositeDisposable until that fetch finishes.
 */
package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.LiveDataUseCase
import com.solranex.model.DataManager
import com.solranex.model.book.Book
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import app.library.LibraryRepository
import app.state.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GetBookDetailsUseCase @Inject constructor(
    @param:Named private val booksDataSource: BooksDataSource,
    private val libraryRepository: LibraryRepository,
    private val dataManager: DataManager
) : LiveDataUseCase<GetBookDetailsParameters, GetBookDetailsResult>() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun execute(parameters: GetBookDetailsParameters) {
        resultLiveData.postValue(Result.Loading)

        // bookId is parsed with toInt for both local lookups, so a non-numeric id throws here
        // before any fetch starts.
        if (!parameters.refresh) {
            val cachedBookDetails =
                dataManager.mapBook(dataManager.getBookFromCache(parameters.bookId.toInt()))
            val localBook = dataManager.mapBook(libraryRepository.getBook(parameters.bookId.toInt()))

            // The cache wins over the library copy: when both are present, only the cached details
            // are posted.
            cachedBookDetails?.let {
                resultLiveData.postValue(Result.Success(GetBookDetailsResult(cachedBookDetails)))
                return
            }
            localBook?.let {
                resultLiveData.postValue(Result.Success(GetBookDetailsResult(localBook)))
                return
            }
        }

        booksDataSource
            .getBookDetails(parameters.bookId, parameters.refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Book?> {
                private var subscription: Disposable? = null

                override fun onSuccess(book: Book) {
                    // delete drops the finished disposable from the composite without disposing
                    // it, so the composite does not grow with each call.
                    subscription?.let { disposables.delete(it) }
                    resultLiveData.postValue(Result.Success(GetBookDetailsResult(book)))
                }

                override fun onError(error: Throwable) {
                    subscription?.let { disposables.delete(it) }
                    Timber.e(error)
                    resultLiveData.postValue(Result.Error(error as Exception))
                }

                override fun onSubscribe(disposable: Disposable) {
                    subscription = disposable
                    disposables.add(disposable)
                }
            })
    }
}
