/*
 * Turns the URL of a browser page into background reloads of audio purchases, book purchases or
 * rentals, and sends one-off UI events for the login state and for reloading the page. The URL is
 * stored by setUrl and read by handleUrl. handleUrl takes the bookId query parameter and chooses
 * the use cases from substrings of the URL. Each use case runs on the injected defaultScope.
 * checkAuthorization and reloadPage set LiveData through value, so they must be called on the main
 * thread.
 */
package com.solranex.ui.browser

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import com.solranex.domain.audio.audiopurchases.LoadAudioPurchaseUseCaseParameters
import com.solranex.domain.audio.audiopurchases.LoadAudioPurchaseUseCase
import com.solranex.domain.bookpurchases.LoadPurchaseParameters
import com.solranex.domain.bookpurchases.PurchaseBookUseCase
import com.solranex.domain.rent.LoadRentedBooksParameters
import com.solranex.domain.rent.LoadRentedBooksUseCase
import com.solranex.util.NetworkUtils
import com.solranex.viewmodel.viewObject.AuthVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class BrowserViewModel @Inject constructor(
    private val loadPurchaseUseCase: PurchaseBookUseCase,
    private val loadAudioPurchaseUseCase: LoadAudioPurchaseUseCase,
    private val loadRentedBooksUseCase: LoadRentedBooksUseCase,
    private val networkUtils: NetworkUtils,
    private val authenticationViewObject: AuthVO,
    private val defaultScope: CoroutineScope
): ViewModel() {
     /**
      * lateinit, so calling handleUrl before setUrl throws UninitializedPropertyAccessException.
      */
     private lateinit var url: String

    companion object {
        private const val TYPE_BOOK_TMP_ACCESS = "type=book_tmp_access"
        private const val URL_BOOK_BUY_ACCESS = "buy-book-tmp-access"
        private const val URL_AUDIO = "audio"
    }

    private val _authorizedEvent = MutableLiveData<Event2<Unit>>()
    private val _anonymousEvent = MutableLiveData<Event2<Unit>>()
    private val _javascriptCommand = MutableLiveData<Event2<String>>()

    val authorizedEvent: LiveData<Event2<Unit>> = _authorizedEvent
    val anonymousEvent: LiveData<Event2<Unit>> = _anonymousEvent
    val javascriptCommand: LiveData<Event2<String>> = _javascriptCommand

    /**
     * A null bookId does nothing. With forceUpdate true, the load starts only when the network is
     * available. With forceUpdate false, it starts in any case.
     */
    private fun loadAudioPurchase(bookId: Int?, forceUpdate: Boolean = true) {
        bookId?.let {
            if (networkUtils.isNetworkAvailable() || !forceUpdate) {
                defaultScope.launch {
                    loadAudioPurchaseUseCase(
                        LoadAudioPurchaseUseCaseParameters(it, forceUpdate, false)
                    )
                }
            }
        }
    }

    /**
     * Unlike the audio load, this starts without checking the network.
     */
    private fun loadBookPurchase(bookId: Int?, forceUpdate: Boolean = true) {
        bookId?.let {
            defaultScope.launch {
                loadPurchaseUseCase(
                    LoadPurchaseParameters(it, forceUpdate)
                )
            }
        }
    }

    /**
     * Starts even when bookId is null, and passes the null through in the parameters.
     */
    private fun loadRentPurchase(bookId: Int? = null, forceUpdate: Boolean = true) {
        defaultScope.launch {
            loadRentedBooksUseCase(LoadRentedBooksParameters(forceUpdate, bookId))
        }
    }

    /**
     * A missing, empty or non-numeric bookId gives null.
     */
    private fun parseBookId(url: String): Int? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("bookId")?.toIntOrNull()
    }

    /**
     * Example: ".../buy-book-tmp-access?bookId=12" loads the rentals and then the purchase for 12.
     * A URL with "bookId=abc" passes null, which skips the purchase loads but still reloads the
     * rentals.
     */
    fun handleUrl() {
        val bookId = parseBookId(url)
        when {
            // Plain substring match checked first, so any URL containing "audio" anywhere,
            // including its query, loads only the audio purchase, even if it also names book
            // access.
            url.contains(URL_AUDIO) ->
                loadAudioPurchase(bookId)
            url.contains(URL_BOOK_BUY_ACCESS) || url.contains(TYPE_BOOK_TMP_ACCESS) -> {
                loadRentPurchase(bookId)
                loadBookPurchase(bookId)
            }
            else ->
                loadBookPurchase(bookId)
        }

    }

    /**
     * Exactly one of the two events is set on each call.
     */
    fun checkAuthorization() {
        when {
            !authenticationViewObject.isAnonymous ->
                _authorizedEvent.value = Event2(Unit)
            else -> _anonymousEvent.value = Event2(Unit)
        }
    }

    fun reloadPage() {
        _javascriptCommand.value = Event2("javascript:window.location.reload( true )")
    }

    fun setUrl(url: String) {
        this.url = url
    }
}
