package com.solranex.shared.domain.books

import app.books.BooksDataSource
import com.solranex.domain.LiveDataUseCase
import com.solranex.domain.books.LoadBooksRxUseCase
import com.solranex.domain.libraryrecords.LoadLibraryRecordsParameters
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase
import com.solranex.model.LibraryRecord
import de.d_2
import de.s_2
import de.u_2
import ge.b_2
import javax.inject.Inject
import javax.inject.Named
import app.state.Result

class SetRentFinishedUseCase @Inject constructor(
    @param:Named private val booksDataSource: BooksDataSource,
    private val loadLibraryRecordsRxUseCase: LoadLibraryRecordsRxUseCase,
    private val loadBooksRxUseCase: LoadBooksRxUseCase
) : LiveDataUseCase<SetRentFinishedParameters, SetRentFinishedResult>() {

    private val disposables: ge.a_2 = ge.a_2()

    /**
     * Posts Loading, then one Success carrying the Boolean result, or one Error.
     */
    override fun execute(parameters: SetRentFinishedParameters) {
        resultLiveData.postValue(Result.Loading)

        booksDataSource
            .setRentFinished(parameters.finished, parameters.bookId)
            .m { finished -> loadReadingNowBooks(finished) }
            .z(pe.a_2.c())
            .v(fe.a_2.a())
            .b(object : s_2<Boolean> {
                override fun onSuccess(result: Boolean) {
                    resultLiveData.postValue(Result.Success(SetRentFinishedResult(result)))
                }

                override fun onError(ex: Throwable) {
                    resultLiveData.postValue(Result.Error(ex as Exception))
                }

                // Subscriptions are kept so that clearDisposables can act on them.
                override fun onSubscribe(disposable: b_2) {
                    disposables.a(disposable)
                }
            })
    }

    /**
     * Reloads READING_NOW records and then their books after the rent flag changes. The finished
     * flag is carried through as the result.
     */
    private fun loadReadingNowBooks(finished: Boolean): u_2<Boolean> {
        return loadLibraryRecordsRxUseCase
            .loadRecordsRx(LoadLibraryRecordsParameters(LibraryRecord.Type.READING_NOW))
            .A()
            .B { it }
            .L { it.bookId }.b(30)
            .z { loadBooksForIds(it) }
            .u(finished)
    }

    /**
     * ids may hold nulls, since the list type allows a null bookId.
     */
    private fun loadBooksForIds(ids: List<Int?>): d_2 {
        return loadBooksRxUseCase.loadBooks(ids)
    }

    /**
     * Clear LD Disposables
     */
    fun clearDisposables() = disposables.d()

    companion object
}
