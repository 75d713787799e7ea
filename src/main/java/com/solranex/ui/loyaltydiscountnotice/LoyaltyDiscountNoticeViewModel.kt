/*
 * Loads the loyalty discount notice, then the book it refers to, and reports navigation and
 * closing as one-shot events. The init block asks the synchronization to refresh discounts, wires
 * the book mediator and starts the notice load. A loaded notice triggers a book details request;
 * success fills bookLiveData and an error closes. Confirming sends the book's author id and then a
 * close.
 */
package com.solranex.ui.loyaltydiscountnotice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.state.Event2
import app.state.Result
import com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase
import com.solranex.domain.loyaltydiscounts.SetLoyaltyDiscountNoticeShownUseCase
import com.solranex.domain.loyaltydiscounts.SetLoyaltyDiscountNoticeShownUseCaseParameters
import com.solranex.model.LoyaltyDiscountNotice
import com.solranex.model.Synchronization
import com.solranex.model.book.Book
import com.solranex.shared.domain.books.GetBookDetailsParameters
import com.solranex.shared.domain.books.GetBookDetailsResult
import com.solranex.shared.domain.books.GetBookDetailsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoyaltyDiscountNoticeViewModel @Inject constructor(
  private val getBookDetailsUseCase: GetBookDetailsUseCase,
  private val getLoyaltyDiscountNoticeUseCase: LoadLoyaltyDiscountNoticeUseCase,
  private val setLoyaltyDiscountNoticeShownUseCase: SetLoyaltyDiscountNoticeShownUseCase,
  private val defaultScope: CoroutineScope,
  legacySynchronization: Synchronization
) : ViewModel() {

  private val title = MutableLiveData<String>()
  /**
   * Results of loadBook arrive through this LiveData from the use case, not from the launched
   * call.
   */
  private val bookDetailsResult: MediatorLiveData<Result<GetBookDetailsResult>> = getBookDetailsUseCase.observe()
  private val book = MediatorLiveData<Book>()
  private val loyaltyDiscountNotice = MediatorLiveData<LoyaltyDiscountNotice>()
  private val loading = MutableLiveData<Boolean>()
  private val _authorIdEvent = MutableLiveData<Event2<Int>>()
  private val _closeEvent = MutableLiveData<Event2<Unit>>()

  val bookLiveData: LiveData<Book>
    get() = book

  val closeEvent: LiveData<Event2<Unit>>
    get() = _closeEvent

  val isLoading: LiveData<Boolean>
    get() = loading

  val authorIdEvent: LiveData<Event2<Int>>
    get() = _authorIdEvent

  fun getNotice(): LiveData<LoyaltyDiscountNotice> {
    return loyaltyDiscountNotice
  }

  init {
    legacySynchronization.refreshDiscountsNow()

    book.apply {
      // MediatorLiveData listens to its sources only while it has an active observer, so the book
      // request starts only once bookLiveData is observed, for example by the bound layout.
      addSource(getNotice()) { loadBook(it.bookId) }
      addSource(bookDetailsResult) {
        // Reads the current value of the source rather than the emitted one
        when (val value = bookDetailsResult.value) {
          is Result.Success -> {
            book.setValue(value.data.bookDetails)
          }

          is Result.Error -> _closeEvent.postValue(Event2(Unit))

          else -> Unit
        }
      }
    }

    loadLoyaltyDiscount()
  }

  private fun loadLoyaltyDiscount() {
    viewModelScope.launch {
      // The loading flag is cleared only when a notice is found; on both close paths it stays
      // true.
      loading.postValue(true)

      when (val result = getLoyaltyDiscountNoticeUseCase(Unit)) {
        is Result.Success -> {
          val value = result.data
          // A success with no notice means there is nothing to show, so the dialog is closed.
          if (value == null) {
            postClose()
          } else {
            loyaltyDiscountNotice.postValue(value)
            loading.postValue(false)
            // The notice is marked shown as soon as it loads, not when the user acts. It runs on
            // defaultScope, so clearing this ViewModel does not cancel it the way it cancels
            // viewModelScope work.
            setNoticeShown(value.authorId)
          }
        }

        is Result.Error -> {
          Logger.d(result.exception)
          postClose()
        }

        else -> Unit
      }
    }
  }

  private fun postClose() {
    _closeEvent.postValue(Event2(Unit))
  }

  private fun postAuthorId() {
    // If the book has not loaded yet, no author event is sent, and confirming only closes.
    bookLiveData.value?.let { book ->
      _authorIdEvent.value = Event2(book.authorId.toInt())
    }
  }

  /**
   * The id is passed as a string; the outcome is read from bookDetailsResult, not returned here.
   */
  private fun loadBook(bookId: Int) {
    viewModelScope.launch {
      getBookDetailsUseCase.execute(
        GetBookDetailsParameters(bookId.toString())
      )
    }
  }

  private fun setNoticeShown(authorId: Int) {
    defaultScope.launch {
      setLoyaltyDiscountNoticeShownUseCase(
        SetLoyaltyDiscountNoticeShownUseCaseParameters(authorId)
      )
    }
  }

  fun onDismissRequested() {
    postClose()
  }

  fun onConfirm() {
    // The author event is set at once while the close is only posted, so observers get the author
    // id before the dismiss.
    postAuthorId()
    postClose()
  }

  fun onCancel() {
    postClose()
  }
}
