/*
 * Sets a book's rent-finished flag through the books data source, then reloads the books behind
 * every reading-now library record. It posts Loading, then either Success with the flag the source
 * emitted or Error, to resultLiveData. The chain runs on the io scheduler and delivers on the main
 * thread. Disposables collect in a shared CompositeDisposable that clearDisposables disposes; any
 * subscription added after that is disposed at once.
 */
package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.LiveDataUseCase
import com.solranex.domain.books.LoadBooksRxUseCase
import com.solranex.domain.libraryrecords.LoadLibraryRecordsParameters
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase
import com.solranex.model.LibraryRecord
import io.reactivex.CompletableSource
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import app.state.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SetRentFinishedUseCase @Inject constructor(
    @param:Named private val booksDataSource: BooksDataSource,
    private val loadLibraryRecordsRxUseCase: LoadLibraryRecordsRxUseCase,
    private val loadBooksRxUseCase: LoadBooksRxUseCase
) : LiveDataUseCase<SetRentFinishedParameters, SetRentFinishedResult>() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun execute(parameters: SetRentFinishedParameters) {
        resultLiveData.postValue(Result.Loading)

        // The reload starts only after setRentFinished succeeds. If the reload fails, onError is
        // reached even though the flag was already set.
        booksDataSource
            .setRentFinished(parameters.finished, parameters.bookId)
            .flatMap { finished -> loadReadingNowBooks(finished) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(result: Boolean) {
                    resultLiveData.postValue(Result.Success(SetRentFinishedResult(result)))
                }

                override fun onError(ex: Throwable) {
                    resultLiveData.postValue(Result.Error(ex as Exception))
                }

                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                }
            })
    }

    private fun loadReadingNowBooks(finished: Boolean): SingleSource<Boolean> {
        // Ids are sent in batches of 30 through flatMapCompletable, so 65 records give loadBooks
        // calls of 30, 30 and 5 ids. The flag is emitted only after every batch completes, and it
        // is emitted at once when there are no reading-now records.
        return loadLibraryRecordsRxUseCase
            .loadRecordsRx(LoadLibraryRecordsParameters(LibraryRecord.Type.READING_NOW))
            .toObservable()
            .flatMapIterable { it }
            .map { it.bookId }.buffer(30)
            .flatMapCompletable { loadBooksForIds(it) }
            .toSingleDefault(finished)
    }

    /**
     * ids may hold nulls, since the list type allows a null bookId; those are not loaded.
     */
    private fun loadBooksForIds(ids: List<Int?>): CompletableSource {
        return loadBooksRxUseCase.loadBooks(ids.filterNotNull())

    }

    /**
     * Clear LD Disposables
     */
    fun clearDisposables() = disposables.dispose()


    companion object
}
