/*
 * Drives the share dialog for one book. Setting a book id derives the book's web address and asks
 * ShareAppsUseCase for matching apps. Successful results are published as the app list plus a flag
 * for each app type present. User actions arrive through ShareEventListener, log an analytics
 * share and emit one-shot events: an intent to launch, a message resource to show and a close
 * request.
 */
package com.solranex.ui.share

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper

import app.state.Event2 as Event
import app.state.Result
import javax.inject.Inject
import javax.inject.Named
import com.solranex.shared.data.share.ShareApp
import shareapps.AvailableApps
import shareapps.LoadAvailableAppsForShareParameters
import shareapps.ShareAppsUseCase

class ShareViewModel @Inject constructor(
	application: Application,
	@Named("websiteUrl") private val websiteUrl: String,
	private val loadAvailableAppsForShareUseCase: ShareAppsUseCase,
	private val analyticsHelper: AnalyticsHelper
	) : AndroidViewModel(application), ShareEventListener {

	/**
	 * Both are set only for non-null ids and always hold the same string.
	 */
	private var bookUrl: String? = null
	private var bookLink: String? = null
	private val bookId = MutableLiveData<String?>()
	private val availableAppsResult = loadAvailableAppsForShareUseCase.observe()
	private val shareIntentEvent = MutableLiveData<Event<Intent>>()
	private val closeEvent = MediatorLiveData<Event<Unit>>()
	private val availableApps = MediatorLiveData<List<ShareApp>>()
	private val messageEvent = MediatorLiveData<Event<Int>>()
	private val hasSocialNetworkApps = MediatorLiveData<Boolean>()
	private val hasMessengerApps = MediatorLiveData<Boolean>()

	init {
		// An id change restarts loading, and results from the use case replace the list. Both
		// callbacks run only while the list is observed.
		availableApps.addSource(bookId, this::onBookIdChanged)
		availableApps.addSource(availableAppsResult, this::onAvailableAppsChanged)
	}

	/**
	 * Returns the last delivered id. An id posted by setBookId is not visible here until the main
	 * thread processes it.
	 */
	private fun getBookId() = bookId.value

	private fun shareBook() {
		// Without an id the list is emptied. With an id but no URL or link, nothing is requested.
		getBookId()?.let { bookId ->
			val bookUrl = getBookUrl() ?: return
			val bookLink = getBookLink() ?: return
			loadAvailableAppsForShareUseCase.execute(LoadAvailableAppsForShareParameters(getApplication(), bookUrl, bookLink, bookId))
		} ?: kotlin.run {
			availableApps.value = emptyList()
		}
	}

	private fun copyBookUrl() {
		val bookUrl = getBookUrl() ?: return
		val bookLink = getBookLink() ?: return
		val clipboardManager = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
		val clipData = ClipData.newPlainText(bookUrl, bookLink)
		// The clip's label is the URL and its text is the link.
		clipboardManager?.setPrimaryClip(clipData)
	}

	private fun onBookIdChanged(id: String?) {
		shareBook()
	}

	/**
	 * Reads the source's current value instead of the argument. Any result other than a Success
	 * carrying apps leaves the previous list and flags in place.
	 */
	private fun onAvailableAppsChanged(result: Result<AvailableApps>) {
		(availableAppsResult.value as? Result.Success<AvailableApps>)?.data?.apps?.let {
			availableApps.value = it
			hasMessengerApps.postValue(it.any { app -> app.type == ShareApp.ShareType.MESSENGER_APP })
			hasSocialNetworkApps.postValue(it.any {app -> app.type == ShareApp.ShareType.SOCIAL_NETWORK_APP })
		}
	}

	private fun emitMessage(message: Int) {
		// setValue delivers at once, while the intent and close events use postValue and arrive on
		// a later main-thread pass. In onShareAppSelected, the toast therefore shows before the
		// intent launches and the dialog closes.
		messageEvent.value = Event(message)
	}

	private fun emitClose() {
		closeEvent.postValue(Event(Unit))
	}

	override fun copyLink() {
		getBookId()?.let { bookId ->
			analyticsHelper.logShare("Book", bookId, "Copy to clipboard")
		}
		copyBookUrl()
		emitMessage(R.string.share_book_url_copied_to_clipboard)
		emitClose()
	}

	override fun close() = emitClose()

	override fun onShareAppSelected(app: ShareApp) {
		getBookId()?.let { bookId ->
			analyticsHelper.logShare("Book", bookId, app.packageName)
		}
		shareIntentEvent.postValue(Event(app.intent))
		emitMessage(R.string.share_redirecting_to_application)
		emitClose()
	}

	val messages: LiveData<Event<Int>>
		get() = messageEvent

	val shareIntent: LiveData<Event<Intent>>
		get() = shareIntentEvent

	val closeEvents: LiveData<Event<Unit>>
		get() = closeEvent

	fun getAvailableApps(): LiveData<List<ShareApp>> = availableApps

	fun getBookUrl(): String? {
		return bookUrl
	}

	fun getBookLink(): String? {
		return bookLink
	}

	fun getHasMessengerApps(): LiveData<Boolean> {
		return hasMessengerApps
	}

	fun getHasSocialNetworkApps(): LiveData<Boolean> {
		return hasSocialNetworkApps
	}

	fun setBookId(bookId: String?) {
		// The id is posted, so its mediator callback runs later on the main thread, after the URL
		// and link below are stored.
		this.bookId.postValue(bookId)

		bookId?.let{
			// No separator is inserted: for id 42, both become websiteUrl followed by book/42. A
			// null id keeps the previous URL and link.
			setBookUrl("${websiteUrl}book/${it}")
			setBookLink("${websiteUrl}book/${it}")
		}
	}

	fun setBookLink(bookLink: String?) {
		this.bookLink = bookLink
	}

	fun setBookUrl(bookUrl: String?) {
		this.bookUrl = bookUrl
	}
}
