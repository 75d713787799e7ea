/*
 * Backs the audio purchase dialog by combining pricing, purchase and book id state from the
 * injected BookPurchaseState delegate with a downloading flag and a free-audio flag. From these it
 * builds the title and button text, and it turns user actions into one-shot events. The dialog
 * sets the flags and book id after creation and observes the four event LiveData to close itself.
 * Strings come from a context wrapped with the locale of the settings view object.
 */
package com.solranex.ui.audioplayerpurchase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.state.Event2
import audiopricing.LoadAudioPricingUseCase
import com.solranex.R
import com.solranex.model.books.BookPurchase
import com.solranex.model.books.Pricing
import com.solranex.ui.bookcommon.BookPurchaseState
import com.solranex.util.LocaleContextWrapper
import com.solranex.util.NetworkUtils
import com.solranex.util.combine2
import com.solranex.util.combine4
import com.solranex.util.setIfChanged
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject

class AudioPlayerPurchaseViewModel @Inject constructor(
    application: Application,
    private val pricedBookViewModelDelegate: BookPurchaseState,
    private val loadAudioPricingUseCase: LoadAudioPricingUseCase,
    private val networkUtils: NetworkUtils,
    private val settingsViewObject: SettingsVO
) : AndroidViewModel(application), BookPurchaseState by pricedBookViewModelDelegate {

    val localizedContext: LocaleContextWrapper =
        LocaleContextWrapper.wrap(getApplication(), settingsViewObject.locale)

    private val downloadingFlag = MutableLiveData<Boolean>()
    val freeAudioAllowedFlag = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<Event2<Unit>>()
    val downloadAmountEvent = MutableLiveData<Event2<Int>>()
    val purchaseEvent = MutableLiveData<Event2<Unit>>()
    val retryEvent = MutableLiveData<Event2<Unit>>()

    private val titleText = MediatorLiveData<String>().apply {
        value = application.getString(R.string.audio_player_purchase)
    }

    /**
     * For example, no purchase and a pricing with price 3 give the book title, while a price of 0,
     * missing pricing or an existing purchase give the generic title.
     */
    val title: LiveData<CharSequence> = getPricing().combine2(getPurchase()) { pricing, purchase ->
        return@combine2 if (purchase == null && pricing != null && pricing.price > 0) {
            localizedContext.getString(R.string.audio_player_purchase_title_book)
        } else {
            localizedContext.getString(R.string.audio_player_purchase_title)
        }
    }


    val buttonText2: LiveData<CharSequence> = combine4(
        downloadingFlag,
        getPurchase(),
        getPricing(),
        freeAudioAllowedFlag
    ) { downloading, purchase, pricing, freeAudioAllowed ->
        return@combine4 when {
            // The branches are checked in order, so an unpurchased priced book wins even while
            // downloading. A flag that is still null counts as false because of the == true
            // checks.
            purchase == null && pricing != null && pricing.price > 0 -> localizedContext.getString(R.string.fragment_audio_player_purchase_text_book)
            downloading == true -> localizedContext.getString(R.string.fragment_audio_player_purchase_min_downloading_caption)
            freeAudioAllowed == true -> localizedContext.getString(R.string.fragment_audio_player_purchase_text)
            else -> localizedContext.getString(R.string.fragment_audio_player_purchase_min_text)
        }
    }

    /**
     * If pricing is missing or not in editing mode, this emits the book id as a download amount
     * event and does nothing while no id is set. Otherwise it emits a purchase event.
     */
    fun onConfirmClicked() {
        val pricing = getPricing().value
        if (pricing == null || !pricing.editing) {
            val bookId = getBookIdLiveData().value ?: return
            downloadAmountEvent.value =
                Event2(bookId)
        } else {
            val purchase = purchaseEvent
            purchase.setValue(Event2(Unit))
        }
    }

    fun close() {
        // postValue lets close be called from any thread, whereas the setValue used by the other
        // emitters must run on the main thread.
        closeEvent.postValue(Event2(Unit))
    }

    fun emitRetry() {
        retryEvent.value = Event2(Unit)
    }

    fun setDownloading(downloading: Boolean) {
        downloadingFlag.setIfChanged(downloading)
    }

    fun setFreeAudioAllowed(freeAudioAllowed: Boolean) {
        freeAudioAllowedFlag.setIfChanged(freeAudioAllowed)
    }
}
