/*
 * Adds a book to the library by two paths. execute starts a background addBook call at once, then
 * returns a Completable that marks the local copy favored and afterwards calls markBooksLoaded.
 * The background call subscribes on the io scheduler and is observed on the main thread, and its
 * Disposable stays in a shared CompositeDisposable until it ends.
 */
package com.solranex.shared.domain.library

import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import app.library.LibraryRepository
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AddBookToLibraryUseCase @Inject constructor(
    private val libraryRepository: LibraryRepository
) : BaseUseCase<AddBookToLibraryParameters, Completable>() {
    /**
     * Holds the Disposable of each addBook call in flight; entries are removed on completion or on
     * error, so only unfinished adds remain.
     */
    private val disposables = CompositeDisposable()
    override fun execute(parameters: AddBookToLibraryParameters): Completable {
        // Runs before the returned Completable is subscribed, so the remote add starts even if the
        // caller never subscribes.
        subscribeToAddBook(parameters)
        return libraryRepository.updateLocalBook(
            book = parameters.book,
            isFavored = true
        ).doOnComplete {
            // markBooksLoaded runs only after the local record has been updated with isFavored =
            // true.
            markCacheDirty()
        }
    }

    // Runs the add in the background; its outcome is not reported back.
    private fun subscribeToAddBook(parameters: AddBookToLibraryParameters) {
        libraryRepository.addBook(parameters.book, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                private var disposable: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    disposables.add(d)

                }

                override fun onComplete() {
                    disposable?.let { disposables.delete(it) }
                }

                override fun onError(e: Throwable) {
                    disposable?.let { disposables.delete(it) }
                }
            })
    }

    private fun markCacheDirty() {
        libraryRepository.markBooksLoaded()
    }
}
