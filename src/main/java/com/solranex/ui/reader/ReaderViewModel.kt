/*
 * Drives the book reader screen by turning a book id into LiveData streams for reader content, the
 * book, its bookmark, audio availability and tracks, audio method and chapter ads, plus one-shot
 * events for the UI. In init, each stream is attached as a MediatorLiveData source of the book id
 * LiveData, so every new id restarts the matching load in viewModelScope. Audio availability feeds
 * the tracks stream, and track or bookmark updates both call restoreAudioPlayback to resume the
 * player at the bookmarked text. onPlayClicked picks between the audio player, read-aloud and
 * onboarding from the current method and availability. A main-looper Handler runs the idle and
 * screen timeouts, and onCleared removes the forever observers and stops playback.
 */
package com.solranex.ui.reader

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.context.ReadAloudController
import app.state.Event2 as Event
import app.state.Result
import app.state.getDataOrNull
import com.solranex.R
import com.solranex.domain.audio.audiomethod.LoadAudioMethodUseCase
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksParameters
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase
import com.solranex.domain.bookmarks.LoadObservableBookmarkParameters
import com.solranex.domain.bookmarks.LoadObservableBookmarkUseCase
import com.solranex.domain.books.LoadBookUseCase
import com.solranex.domain.books.LoadBookUseCaseParameters
import com.solranex.domain.readerdata.LoadReaderDataUseCase
import com.solranex.domain.rewarders.GetRewarderUseCase
import com.solranex.model.Ad
import com.solranex.model.Bookmark
import com.solranex.model.ReaderData
import com.solranex.model.audio.AudioAvailability
import com.solranex.model.audio.AudioMethod
import com.solranex.model.audio.AudioTrack
import com.solranex.model.books.Book
import com.solranex.reader.viewObject.BookReaderVO
import com.solranex.shared.domain.books.GetBookDetailsUseCase
import com.solranex.shared.util.map
import com.solranex.ui.audioplayercommon.AudioPlayerControls
import com.solranex.ui.bookcommon.BookPurchaseState
import com.solranex.util.LocaleContextWrapper
import com.solranex.util.NetworkUtils
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import ads.usecase.AdClickRequest
import ads.usecase.IncrementAdViewUseCase
import ads.usecase.LoadAdsUseCase
import ads.usecase.LoadAdsUseCaseParameters
import ads.usecase.SetAdClickedUseCase
import ads.usecase.SetAdClickedUseCaseParameters
import audionotice.LoadNewAudioNoticeIfNotShownParameters
import audionotice.LoadNewAudioNoticeIfNotShownUseCase
import app.audio.availability.GetAudioAvailabilityUseCase
import app.audio.availability.LoadAudioAvailabilityParameters
import app.clock.Clock
import app.impressions2.CreateBookImpressionUseCase
import onboarding.LoadReadAloudOnboardingCompletedUseCase
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Implements ReadAloudController, AudioPlayerControls and BookPurchaseState by forwarding to the
 * injected delegates, and overrides setBookId to add its own loading after forwarding.
 */
class ReaderViewModel @Inject constructor(
    application: Application,
    private val loadReaderDataUseCase: LoadReaderDataUseCase,
    private val getBookDetailsUseCase: GetBookDetailsUseCase,
    private val loadRewardersNumberUseCase: GetRewarderUseCase,
    private val createBookImpressionUseCase: CreateBookImpressionUseCase,
    private val loadObservableAudioMethodUseCase: LoadAudioMethodUseCase,
    private val legacyAuthorizationViewObject: AuthVO,
    private val loadAudioAvailabilityUseCase: GetAudioAvailabilityUseCase,
    private val loadAdsUseCase: LoadAdsUseCase,
    private val setAdViewedUseCase: IncrementAdViewUseCase,
    private val setAdClickedUseCase: SetAdClickedUseCase,
    private val legacySettingsViewObject: SettingsVO,
    private val networkUtils: NetworkUtils,
    private val readerViewObject: BookReaderVO,
    private val defaultScope: CoroutineScope,
    private val timeProvider: Clock,
    private val loadAndObserveAudioTracksUseCase: LoadAndObserveAudioTracksUseCase,
    private val loadObservableBookmarkUseCase: LoadObservableBookmarkUseCase,
    private val loadNewAudioNoticeIfNotShownUseCase: LoadNewAudioNoticeIfNotShownUseCase,
    private val loadBookUseCase: LoadBookUseCase,
    private val settingsViewObject: SettingsVO,
    private val loadReadAloudOnboardingCompletedUseCase: LoadReadAloudOnboardingCompletedUseCase,
    private val audioPlayerViewModelDelegate: AudioPlayerControls,
    private val pricedBookViewModelDelegate: BookPurchaseState,
    private val readAloudViewModelDelegate: ReadAloudController,
) : AndroidViewModel(application),
    ReadAloudController by readAloudViewModelDelegate,
    AudioPlayerControls by audioPlayerViewModelDelegate,
    BookPurchaseState by pricedBookViewModelDelegate {

    companion object

    // A user counts as authenticated whenever the legacy auth object is not anonymous, and only
    // then is a book impression saved in setBookId.
    private val isAuthenticated: Boolean
        get() = !legacyAuthorizationViewObject.isAnonymous

    // Holds the reader data collector so a reload can cancel the previous one before starting
    // another, which keeps a single collector posting to readerDataLiveData.
    private var reloadJob: Job? = null

    // Holds the current tracks collector, so a change of availability cancels the older one and
    // stale tracks for an earlier book are not posted.
    private var audioTracksJob: Job? = null

    // Holds the current bookmark collector, which loadBookmark cancels before observing a new book
    // id.
    private var bookmarkJob: Job? = null

    private var isActive = true

    // Fed only through its book id source, and a MediatorLiveData observes sources only while it
    // has active observers, so loadBook runs only while bookTypeLabel is being observed.
    private val bookLiveData = MediatorLiveData<Book>()
    // String lookups use this wrapped context, so labels follow the locale in settings rather than
    // the application default.
    val context = LocaleContextWrapper.wrap(
        application,
        settingsViewObject.locale
    )

    // Observed forever only to keep the mediator's sources active; a book without audio posts null
    private val audioAvailabilityObserver = Observer<AudioAvailability?> {
    }
    private val audioAvailabilityLiveData = MediatorLiveData<AudioAvailability?>()
        .also {
            it.observeForever(audioAvailabilityObserver)
        }
    // Each new track list tries to resume playback, which needs the bookmark too, and the bookmark
    // observer calls the same method, so whichever of the two arrives second finds both values.
    private val audioTracksObserver = Observer<List<AudioTrack>> {
        restoreAudioPlayback()
    }
    // Observed forever so that its availability source stays active and tracks load even when no
    // screen observes them.
    private val audioTracksLiveData = MediatorLiveData<List<AudioTrack>>()
        .also {
            it.observeForever(audioTracksObserver)
        }
    private val audioMethodLiveData: MediatorLiveData<AudioMethod> = MediatorLiveData()

    private val retryEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val rewardedMessage: MutableLiveData<Int> = MutableLiveData()
    private val rewardersLiveData: MediatorLiveData<Int> = MediatorLiveData()

    private val playEvent = MediatorLiveData<Event<Unit>>()
    private val ttsEvent = MediatorLiveData<Event<Unit>>()
    private val bookmarkEvent = MediatorLiveData<Event<Int>>()
    private val audioPlayerEvent = MutableLiveData<Event<Unit>>()
    private val readAloudEvent = MutableLiveData<Event<Unit>>()
    private val bookmarkObserver = Observer<Bookmark> {
        onBookmarkChanged(it)
    }
    // Observed forever so bookmark changes keep reaching restoreAudioPlayback without a UI
    // observer.
    private val bookmarkLiveData: MediatorLiveData<Bookmark> = MediatorLiveData<Bookmark>()
        .also {
            it.observeForever(bookmarkObserver)
        }
    private val firstChapterAdLiveData: MediatorLiveData<Ad> = MediatorLiveData()
    private val lastChapterAdLiveData: MediatorLiveData<Ad> = MediatorLiveData()
    private val adUrlEvent: MutableLiveData<Event<String>> = MutableLiveData()
    private val audioEmptyEvent = MutableLiveData<Event<Unit>>()
    // Ids of ads already reported as viewed, so onAdView records each ad at most once for the life
    // of this view model.
    private val viewedAdIds = HashSet<Int>()
    private val newAudioDialogEvent = MutableLiveData<Event<Int>>()
    private val readAloudOnboardingEvent = MutableLiveData<Event<Unit>>()
    private val readerErrorEvent = MutableLiveData<Event<Unit>>()
    private val handler = Handler(Looper.getMainLooper())
    private val idleEvent = MutableLiveData<Event<Unit>>()
    private val idleTimeoutRunnable = Runnable { onIdleTimeout() }
    // Maps each book to a label chosen by hasAudio, giving book_details_text_only when it is true
    // and the empty_string resource otherwise.
    private val bookTypeLabel: LiveData<CharSequence> = bookLiveData.map {
        if (it.hasAudio) {
            context.getString(R.string.book_details_text_only)
        } else {
            context.getString(R.string.empty_string)
        }
    }

    private val screenTimeoutEvent = MutableLiveData<Event<Unit>>()
    private val screenControlRunnable = Runnable { onScreenTimeout() }
    private val readerDataLiveData = MediatorLiveData<ReaderData>()

    init {
        firstChapterAdLiveData.addSource(getBookIdLiveData()) { loadFirstChapterAd(it) }
        lastChapterAdLiveData.addSource(getBookIdLiveData()) { loadLastChapterAd(it) }
        audioAvailabilityLiveData.addSource(getBookIdLiveData()) { loadAudioAvailability(it) }
        // A null availability means no audio for the book, so the tracks are cleared and the empty
        // event fires instead of starting a collector.
        audioTracksLiveData.addSource(audioAvailabilityLiveData) {
            if (it != null)
                loadAndObserveAudioTracks(it.bookId)
            else {
                audioTracksLiveData.postValue(emptyList())
                audioEmptyEvent.postValue(Event(Unit))
            }
        }
        bookmarkLiveData.addSource(getBookIdLiveData()) { loadBookmark(it) }
        bookLiveData.addSource(getBookIdLiveData()) { loadBook(it) }
        readerDataLiveData.addSource(getBookIdLiveData()) { loadReaderData(it) }
    }

    // Posts the tracks on every success and an empty list on any other result, then fires
    // audioEmptyEvent after every emission whatever its outcome. Each successful emission also
    // checks whether the new audio notice should be shown.
    private fun loadAndObserveAudioTracks(bookId: Int) {
        audioTracksJob?.cancel()
        audioTracksJob = viewModelScope.launch {
            loadAndObserveAudioTracksUseCase(LoadAndObserveAudioTracksParameters(bookId))
                .collect { result ->
                    if (result is Result.Success) {
                        audioTracksLiveData.postValue(result.data)
                        loadNewAudioDialog(bookId)
                    } else {
                        audioTracksLiveData.postValue(emptyList())
                    }
                    audioEmptyEvent.postValue(Event(Unit))
                }
        }
    }

    private fun loadAudioAvailability(bookId: Int) {
        viewModelScope.launch {
            val result = loadAudioAvailabilityUseCase(
                LoadAudioAvailabilityParameters(
                    bookId
                )
            )
            // A failure and a success carrying null data both post null, which the tracks source
            // treats as having no audio.
            if (result is Result.Success && result.data != null) {
                audioAvailabilityLiveData.postValue(result.data)
            } else {
                audioAvailabilityLiveData.postValue(null)
            }
        }
    }

    // Keeps collecting for the life of viewModelScope, and non-success results are dropped, so the
    // last good method stays in place.
    private fun loadAudioMethod() {
        viewModelScope.launch {
            loadObservableAudioMethodUseCase(Unit)
                .collect {
                    if (it is Result.Success) {
                        audioMethodLiveData.postValue(it.data)
                    }
                }
        }
    }

    private fun loadBook(it: Int) {
        viewModelScope.launch {
            val result = loadBookUseCase(
                LoadBookUseCaseParameters(it)
            )
            if (result is Result.Success && result.data != null) {
                bookLiveData.postValue(result.data)
                // Read-aloud is prepared only for books that allow it, and only after the book
                // itself has been posted.
                if (result.data!!.ttsAllowed) {
                    prepareReadAloud(it)
                }
            }
        }
    }

    private fun loadBookmark(bookId: Int) {
        bookmarkJob?.cancel()
        bookmarkJob = viewModelScope.launch {
            loadObservableBookmarkUseCase(LoadObservableBookmarkParameters(bookId))
                .collect { result ->
                    if (result is Result.Success) {
                        bookmarkLiveData.postValue(result.data)
                    }
                }
        }
    }

    // An empty result posts nothing, so any ad already shown stays in place. When several ads come
    // back, the last one in the list is used.
    private fun loadFirstChapterAd(bookId: Int) {
        viewModelScope.launch {
            val result = loadAdsUseCase(
                LoadAdsUseCaseParameters(
                    bookId, 1, Ad.Location.READER_FIRST_CHAPTER
                )
            )
            if (result is Result.Success) {
                if (result.data.isNotEmpty()) {
                    firstChapterAdLiveData.postValue(result.data.last())
                }
            }
        }
    }

    private fun loadLastChapterAd(bookId: Int) {
        viewModelScope.launch {
            val result = loadAdsUseCase(
                LoadAdsUseCaseParameters(
                    bookId, 1, Ad.Location.READER_LAST_CHAPTER
                )
            )
            if (result is Result.Success) {
                if (result.data.isNotEmpty()) {
                    lastChapterAdLiveData.postValue(result.data.last())
                }
            }
        }
    }

    private fun loadNewAudioDialog(bookId: Int) {
        viewModelScope.launch {
            val result = loadNewAudioNoticeIfNotShownUseCase(
                LoadNewAudioNoticeIfNotShownParameters(
                    bookId
                )
            )
            // The dialog event carries the book id and fires only when the use case returns
            // non-null data.
            if (result is Result.Success && result.data != null) {
                newAudioDialogEvent.postValue(Event(bookId))
            }
        }
    }

    private fun loadReaderData(bookId: Int) {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            // distinctUntilChanged drops repeated equal results, then debounce keeps only the last
            // value of any burst that settles within 1000 ms, so five updates 200 ms apart post
            // once, one second after the last.
            loadReaderDataUseCase(bookId)
                .distinctUntilChanged()
                .debounce(1000)
                .collect {
                    // A success with null data matches neither branch and is ignored, while an
                    // error is logged and raised as a one-shot reader error.
                    if (it is Result.Success && it.data != null) {
                        readerDataLiveData.postValue(it.data!!)
                    } else if (it is Result.Error) {
                        Logger.d((it).exception)
                        readerErrorEvent.postValue(Event(Unit))
                    }
                }
        }
    }

    private fun loadRewarders(bookId: Int) {
        viewModelScope.launch {
            val result =
                loadRewardersNumberUseCase(bookId)
            if (result is Result.Success) {
                rewardersLiveData.postValue(result.data)
            }
        }
    }


    // Posts the rewarded message resource before loading the count, so the message appears even if
    // the count fails to load.
    private fun loadRewardsOrRewarders(bookId: Int) {
        viewModelScope.launch {
            rewardedMessage.postValue(R.string.reader_bottom_bar_rewarded)
            loadRewarders(bookId)
        }
    }

    private fun saveBookImpression(bookId: Int) {
        viewModelScope.launch {
            createBookImpressionUseCase(bookId)
        }
    }

    // Plays from the given text id and progress only when onboarding is known to be completed. An
    // error or null result falls to the onboarding event, and the sentence is not played.
    private fun startReadAloud(textIdToProgress: Pair<Int, Float>) {
        viewModelScope.launch {
            val result = loadReadAloudOnboardingCompletedUseCase(Unit)
            if (result.getDataOrNull() == true) {
                playSentence(textIdToProgress.first, textIdToProgress.second)
            } else {
                readAloudOnboardingEvent.postValue(Event(Unit))
            }
        }
    }

    // Does nothing while audio is already prepared or loading, or before a track list exists. With
    // a bookmark whose textId matches a track, playback starts at duration times progress, so
    // 600000 and 0.25 give 150000, and the value is truncated by toLong. Without a match, or with
    // no bookmark, the last track is prepared from its default position.
    private fun restoreAudioPlayback() {
        if (!isPrepared() && isLoading().value != true) {
            val bookmark = bookmarkLiveData.value
            val tracks = audioTracksLiveData.value ?: return
            if (tracks.isNotEmpty()) {
                val trackToPlay = tracks.firstOrNull { bookmark != null && it.textId == bookmark.textId }
                if (trackToPlay != null) {
                    val position = bookmark?.let {
                        (trackToPlay.duration * it.textProgress).toLong()
                    }
                    loadAudioAndPrepare(trackToPlay.bookId, trackToPlay.id, position)
                } else {
                    loadAudioAndPrepare(tracks.last().bookId, tracks.last().id)
                }
            }
        }
    }

    private fun onBookmarkChanged(bookmark: Bookmark) {
        restoreAudioPlayback()
    }

    // Runs on the main looper, so onIdleTimeout can set the value directly.
    private fun scheduleIdleTimeout() {
        handler.postDelayed(idleTimeoutRunnable, 60_000)
    }

    // Re-arms itself, so once started the idle event fires every 60 seconds.
    private fun onIdleTimeout() {
        idleEvent.value = Event(Unit)
        scheduleIdleTimeout()
    }

    private fun onScreenTimeout() {
        screenTimeoutEvent.postValue(Event(Unit))
    }

    fun getAudioEmptyEvent(): LiveData<Event<Unit>> = audioEmptyEvent

    fun getLastChapterAd(): LiveData<Ad> = lastChapterAdLiveData
    fun getReadAloudEvent(): LiveData<Event<Unit>> = readAloudEvent

    fun getAudioPlayerEvent(): LiveData<Event<Unit>> = audioPlayerEvent

    fun getTtsEvent(): LiveData<Event<Unit>> = ttsEvent

    fun getPlayEvent(): LiveData<Event<Unit>> = playEvent

    fun getReaderErrorEvent(): LiveData<Event<Unit>> = readerErrorEvent

    fun getNewAudioDialogEvent(): LiveData<Event<Int>> = newAudioDialogEvent

    fun getReadAloudOnboardingEvent(): LiveData<Event<Unit>> = readAloudOnboardingEvent

    fun getBookmarkEvent(): LiveData<Event<Int>> = bookmarkEvent

    fun getAdUrlEvent(): LiveData<Event<String>> = adUrlEvent

    // Does nothing while no book id is set, and otherwise restarts the debounced reader data
    // collector.
    fun reloadReaderData() {
        getBookId()?.let { loadReaderData(it) }
    }

    fun getBookTypeLabel(): LiveData<CharSequence> = bookTypeLabel

    fun getReaderData(): LiveData<ReaderData> = readerDataLiveData

    fun getIdleEvent(): LiveData<Event<Unit>> = idleEvent

    fun getRetryEvent(): LiveData<Event<Unit>> = retryEvent

    // Returns true once a non-null availability has been posted, and false before that or for a
    // book without audio.
    fun hasAudioAvailability(): Boolean? = audioAvailabilityLiveData.value != null
    fun getAudioTracks(): LiveData<List<AudioTrack>> = audioTracksLiveData
    fun getScreenTimeoutEvent(): LiveData<Event<Unit>> = screenTimeoutEvent
    fun getFirstChapterAd(): LiveData<Ad> = firstChapterAdLiveData
    // Forwards the id to the purchase delegate first, then loads rewarders and starts an audio
    // method collector on every call.
    override fun setBookId(bookId: Int) {
        pricedBookViewModelDelegate.setBookId(bookId)
        loadRewardsOrRewarders(bookId)
        loadAudioMethod()
        if (isAuthenticated) {
            saveBookImpression(bookId)
        }
    }

    // The click is recorded on defaultScope, which is separate from viewModelScope, so clearing
    // this view model does not cancel it. The URL event is set with setValue, so this method must
    // run on the main thread, and blank URLs record the click but open nothing.
    fun onAdClick(ad: Ad) {
        defaultScope.launch {
            setAdClickedUseCase(
                SetAdClickedUseCaseParameters(
                    ad.id, ad.positionId, timeProvider.currentMillis()
                )
            )
        }
        if (ad.url.isNotBlank()) {
            adUrlEvent.value = Event(ad.url)
        }
    }

    // With play false, the player opens only when there is availability and at least one track.
    // Otherwise an active read-aloud is paused, a playing player gets retry, and the stored method
    // takes priority over the argument. For example, AUDIO_PLAYER with no availability falls back
    // to read-aloud when a text position is given.
    fun onPlayClicked(
        method: AudioMethod?,
        play: Boolean,
        textIdToProgress: Pair<Int, Float>?
    ) {
        if (!play) {
            if (audioAvailabilityLiveData.value != null && getAudioTracks().value?.isNotEmpty() == true) {
                audioPlayerEvent.value = Event(Unit)
            }
        } else if (isReadingAloud()) {
            pauseReadAloud()
        } else if (isPlaying().value == true) {
            retry()
        } else {
            val audioMethod = audioMethodLiveData.value ?: method
            when (audioMethod) {
                AudioMethod.TEXT_TO_SPEECH -> {
                    textIdToProgress?.let { startReadAloud(it) }
                }
                AudioMethod.AUDIO_PLAYER -> {
                    if (audioAvailabilityLiveData.value != null) {
                        audioPlayerEvent.value = Event(Unit)
                    } else {
                        textIdToProgress?.let { startReadAloud(it) }
                    }
                }
                else -> {
                    if (audioAvailabilityLiveData.value != null) {
                        readAloudEvent.value = Event(Unit)
                    } else {
                        textIdToProgress?.let { startReadAloud(it) }
                    }
                }
            }
        }
    }

    // Only armed when screen control is off. Removing the callback first leaves one pending
    // runnable, so each call pushes the timeout five minutes from now.
    fun scheduleScreenControlTimeout() {
        if (!legacySettingsViewObject.enableScreenControl) {
            handler.removeCallbacks(screenControlRunnable)
            handler.postDelayed(screenControlRunnable, 300_000L)
        }
    }

    fun setAudioMethod(method: AudioMethod) {
        audioMethodLiveData.value = method
    }

    // The id is recorded before launching, so a second call for the same ad returns early even if
    // the first request is still running.
    fun onAdView(ad: Ad) {
        if (viewedAdIds.contains(ad.id)) {
            return
        }
        viewedAdIds.add(ad.id)
        defaultScope.launch {
            setAdViewedUseCase(
                AdClickRequest(ad.id, ad.positionId, timeProvider.currentMillis())
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Forever observers are not tied to a lifecycle, so they are removed here to release this
        // view model.
        audioAvailabilityLiveData.removeObserver(audioAvailabilityObserver)
        audioTracksLiveData.removeObserver(audioTracksObserver)
        bookmarkLiveData.removeObserver(bookmarkObserver)
        isActive = false
        stopPlayback()
        // Removed regardless of the current setting, since it may have changed after posting.
        handler.removeCallbacks(screenControlRunnable)
        reloadJob?.cancel()
    }
}
