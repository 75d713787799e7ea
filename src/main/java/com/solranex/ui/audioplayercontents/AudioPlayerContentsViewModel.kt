/*
 * Backs the audio contents screen: the book id taken from the player's now-playing metadata drives
 * loading of that book's tracks and pricing, the tracks are mapped into display items, and live
 * download updates are patched into those items. Data flows bookId → tracks (via
 * loadAndObserveItems and ItemsCollector) → items, and the download button text, icon, progress,
 * info text and downloading flag are all derived from items, two of them also from the network
 * state. User actions check access, login and network before calling the download use cases, and
 * results the UI handles once are sent as Event2 values. Observers attached forever in init are
 * removed in onCleared.
 */
package com.solranex.ui.audioplayercontents

import com.solranex.analytics.AudioAnalytics
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import audiopricing.LoadAudioPricingUseCase
import audiopricing.LoadAudioPricingUseCaseParameters
import com.solranex.R
import com.solranex.config.Config
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadUseCase
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadUseCase
import com.solranex.domain.audio.audiodownloads.GetAvailableSpaceUseCase
import com.solranex.domain.audio.audiodownloads.IsAudioDownloadAllowedUseCase
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadUseCaseParameters
import com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadUseCase
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadRequest
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadRequest
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsUseCase
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksParameters
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase
import com.solranex.model.audio.AudioPricing
import com.solranex.model.audio.AudioTrack
import com.solranex.ui.audioplayercommon.AudioPlayerControls
import com.solranex.ui.audioplayercommon.NowPlayingMetadata
import com.solranex.util.NetworkUtils
import com.solranex.util.combine2NonNull
import com.solranex.util.postIfChanged
import com.solranex.viewmodel.viewObject.AuthVO
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.NetworkState
import network.NetworkStateDelegate
import app.state.Event2
import app.state.Result

class AudioPlayerContentsViewModel @Inject constructor(
    application: Application,
    private val loadAndObserveAudioTracksUseCase: LoadAndObserveAudioTracksUseCase,
    private val startAudioDownloadsUseCase: StartAudioDownloadsUseCase,
    private val startAudioDownloadUseCase: StartAudioDownloadUseCase,
    private val stopDownloadsUseCase: StopAudioDownloadsUseCase,
    private val stopAudioDownloadUseCase: StopAudioDownloadUseCase,
    private val removeAudioDownloadUseCase: RemoveAudioDownloadUseCase,
    private val loadObservableAudioDownloadsUseCase: LoadObservableAudioDownloadsUseCase,
    private val loadAudioPricingUseCase: LoadAudioPricingUseCase,
    private val askForLargeDownloadUseCase: IsAudioDownloadAllowedUseCase,
    private val networkUtils: NetworkUtils,
    private val authenticationViewObject: AuthVO,
    private val config: Config,
    private val audioPlayerViewModelDelegate: AudioPlayerControls,
    private val loadMemoryLeftUseCase: GetAvailableSpaceUseCase,
    private val audioAnalyticsHelper: AudioAnalytics,
    private val networkStateViewModelDelegate: NetworkStateDelegate
) : AndroidViewModel(application), NetworkStateDelegate by networkStateViewModelDelegate, AudioPlayerControls by audioPlayerViewModelDelegate {

    /**
     * Current book; every change restarts both tracks loading and pricing loading through the
     * sources added in init.
     */
    private val bookId = MutableLiveData<Int>()
    /**
     * Raw tracks for bookId, posted by ItemsCollector; items is rebuilt from each new list.
     */
    internal val tracks = MediatorLiveData<List<AudioTrack>>()

    private val pendingBookIds = HashSet<Int>()

    /**
     * Handle to the current book's tracks collection, kept so it can be cancelled when the book
     * changes.
     */
    private var itemsJob: Job? = null


    /**
     * Holds the last pricing loaded successfully; onPlayTrack reads it when a track has no access.
     */
    private val audioPricing = MediatorLiveData<AudioPricing>()

    /**
     * Display list, rebuilt from tracks and also edited row by row by DownloadsCollector; every
     * download LiveData below is derived from it.
     */
    internal val items = MediatorLiveData<List<AudioContentsItem>>()

    /**
     * Button label, recomputed from items together with the delegated networkState.
     */
    private val downloadButtonText = items.combine2NonNull(networkState) { items, networkState ->
        getApplication<Application>().buildDownloadButtonText(items, networkState)
    }

    /**
     * True while at least one item is DOWNLOADING.
     */
    private val isDownloading = items.map { HasDownloadingTransform().apply(it) }

    private val downloadProgressPercent = items.map { items ->
        computeDownloadProgress(items)
    }

    private val downloadIcon = items.combine2NonNull(networkState) { items, networkState ->
        getApplication<Application>().buildDownloadIcon(items, networkState)
    }

    /**
     * Downloaded and total megabytes plus downloaded and total track counts, see
     * buildDownloadInfoText.
     */
    private val downloadInfoText = items.map { items ->
        getApplication<Application>().buildDownloadInfoText(items)
    }

    private val playTrackEvent = MutableLiveData<Event2<Unit>>()

    /**
     * Follows the player: each metadata change hands its bookId to setBookId, which starts the
     * whole loading chain.
     */
    private val playerStateObserver = Observer<NowPlayingMetadata> { metadata ->
        setBookId(metadata.bookId)
    }

    /**
     * One-shot UI signals wrapped in Event2; the Int payloads carry the book id.
     */
    private val downloadAllEvent = MutableLiveData<Event2<Int>>()
    private val openPricingEvent = MutableLiveData<Event2<Int>>()
    private val confirmDownloadAllEvent = MutableLiveData<Event2<Int>>()
    private val downloadCompleteEvent = MutableLiveData<Event2<Unit>>()
    private val stopAllEvent = MutableLiveData<Event2<Int>>()
    private val loginRequiredEvent = MutableLiveData<Event2<Unit>>()
    private val stopAllDownloadsEvent = MutableLiveData<Event2<Unit>>()
    private val stopAllRefreshEvent = MutableLiveData<Event2<Unit>>()
    private val pricingErrorEvent = MutableLiveData<Event2<Unit>>()

    private val retryEvent = MutableLiveData<Event2<Unit>>()
    fun onRefreshClicked() {
        retryEvent.value = Event2(Unit)
    }

    /**
     * Sets two separate events in a row, one to stop all downloads and one to refresh after
     * stopping; both use setValue, so this must run on the main thread.
     */
    fun onStopAllClicked() {
        stopAllDownloadsEvent.value = Event2(Unit)
        stopAllRefreshEvent.value = Event2(Unit)
    }

    // Observing keeps audioPricing active, so its book id source triggers loading the pricing
    private val pricingObserver = Observer<AudioPricing> { }

    /**
     * A new bookId starts loadAndObserveItems and loadPricing; tracks emitted later are mapped
     * into items. MediatorLiveData only runs its sources while active, which is why audioPricing
     * gets a forever observer below.
     */
    init {
        tracks.addSource(bookId) { bookId ->
            loadAndObserveItems(bookId)
        }
        items.addSource(tracks) { tracks ->
            items.postValue(tracks.map {
                AudioContentsItem(
                    id = it.id,
                    title = getApplication<Application>().formatTrackTitle(it),
                    current = it.id == getMetadata().value?.id,
                    access = it.access,
                    source = it.source,
                    duration = formatDuration(getApplication<Application>(), it.duration),
                    bytesTotal = it.bytesTotal,
                    bytesDownloaded = it.bytesDownloaded,
                    downloadProgress = it.downloadProgress,
                    downloadStatus = it.downloadStatus,
                    downloading = it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADING,
                    actionIconResId = computeTrackIconRes(it.access, it.downloadStatus),
                    totalSizeOrNoAccessText = getApplication<Application>().formatTrackSize(it)
                )
            })
        }
        audioPricing.addSource(bookId) { bookId ->
            loadPricing(bookId)
        }
        // Forever observers have no lifecycle owner, so onCleared must remove both.
        getMetadata().observeForever(playerStateObserver)
        audioPricing.observeForever(pricingObserver)
    }

    /**
     * Each call launches a new collection that is not stored in itemsJob, so it ends only when
     * viewModelScope is cancelled.
     */
    internal fun loadAndObserveDownloads(bookId: Int) {
        viewModelScope.launch {
            loadObservableAudioDownloadsUseCase(LoadObservableAudioDownloadsParameters(bookId))
                    .collect(DownloadsCollector(this@AudioPlayerContentsViewModel))
        }
    }

    private fun loadAndObserveItems(bookId: Int) {
        // Cancelling first means a quick switch from one book to another leaves only the newer
        // book's collector posting tracks.
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            loadAndObserveAudioTracksUseCase(LoadAndObserveAudioTracksParameters(bookId))
                    .collect(ItemsCollector(this@AudioPlayerContentsViewModel, bookId))
        }
    }

    private fun loadPricing(bookId: Int) {
        viewModelScope.launch {
            val pricing = loadAudioPricingUseCase(LoadAudioPricingUseCaseParameters(bookId))
            // Errors are dropped, so a failed load leaves whatever pricing audioPricing already
            // held.
            if (pricing is Result.Success) {
                audioPricing.postValue(pricing.data)
            }
        }
    }

    /**
     * NOT_DOWNLOADED starts a download, DOWNLOADED removes the file, and any other status stops
     * the running download. Without a network the button falls back to showNetworkError().
     */
    fun onItemDownloadClick(item: AudioContentsItem) {
        if (item.downloadStatus == AudioTrack.DownloadStatus.NOT_DOWNLOADED) {
            audioAnalyticsHelper.logAudioDownload()

            // Analytics is logged before the login check, so taps by anonymous users are counted
            // too.
            if (authenticationViewObject.user.isAnonymous) {
                loginRequiredEvent.setValue(Event2(Unit))
                return
            }
            if (networkUtils.isNetworkAvailable()) {
                startAudioDownload(item)
            } else {
                showNetworkError()
            }
        } else if (item.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADED) {
            audioAnalyticsHelper.logAudioRemove()

            removeAudioDownload(item)
        } else {
            stopAudioDownload(item)
        }
    }

    fun onPlayTrack(trackId: Int) {
        val items = items.value ?: return

        // indexOfFirst yields -1 when nothing matches; with no playing track playingIndex is -1,
        // so any found track counts as next (0 > -1).
        val newIndex = items.indexOfFirst { it.id == trackId }
        val playingIndex = items.indexOfFirst { it.id == getMetadata().value?.id }
        val isNext = newIndex > playingIndex

        val item = items.firstOrNull { it.id == trackId }

        // item is null when trackId is not in the list, and comparing with true sends such ids
        // down the no-access path.
        if (item?.access == true) {
            audioAnalyticsHelper.logAudioContentsUse(true, isNext)

            selectTrack(trackId)
            playTrackEvent.postValue(Event2(Unit))
        } else {
            audioAnalyticsHelper.logAudioContentsUse(false, isNext)

            if (authenticationViewObject.user.isAnonymous) {
                loginRequiredEvent.setValue(Event2(Unit))
                return
            }
            // Without a loaded pricing the user gets pricingErrorEvent instead of the pricing
            // screen.
            audioPricing.value?.let { pricing ->
                openPricingEvent.postValue(Event2(pricing.bookId))
            } ?: run {
                pricingErrorEvent.postValue(Event2(Unit))
                return
            }
        }
    }

    fun onDownloadAllClicked() {
        if (!networkUtils.isNetworkAvailable()) {
            showNetworkError()
            return
        }
        // Network is checked before login here, the reverse of the order in onItemDownloadClick.
        if (authenticationViewObject.isAnonymous) {
            loginRequiredEvent.setValue(Event2(Unit))
            return
        }
        // Nothing is sent until a book id is known.
        bookId.value?.let { bookId ->
            downloadAllEvent.value = Event2(bookId)
        }
    }

    /**
     * Starts every download of the current book without the space, size or network checks made in
     * onDownloadAllOrStopClicked.
     */
    fun startAllDownloads() {
        val id = bookId.value ?: return
        viewModelScope.launch {
            startAudioDownloadsUseCase(StartAudioDownloadsParameters(id))
        }
    }

    fun onDownloadAllOrStopClicked() {
        val items = items.value ?: return

        val bookId = bookId.value ?: return

        // Stopping takes priority: one DOWNLOADING item is enough to stop the whole book.
        if (items.any { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADING }) {
            stopAllDownloads(bookId)
            return
        }
        val accessibleItems = items.filter { it.access }
        // With no accessible items all() is true, so this branch is taken; the confirm event only
        // goes out when some tracks lack access.
        if (accessibleItems.all { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADED }) {
            audioAnalyticsHelper.logAudioDownloadAll()
            if (items.any { !it.access }) {
                confirmDownloadAllEvent.postValue(Event2(bookId))
            }
        } else {
            audioAnalyticsHelper.logAudioDownloadAll()

            if (!networkUtils.isNetworkAvailable()) {
                showNetworkError()
                return
            }
            if (authenticationViewObject.user.isAnonymous) {
                loginRequiredEvent.setValue(Event2(Unit))
                return
            }

            viewModelScope.launch {
                // A failed space query yields 0, which makes the next check true, so
                // downloadCompleteEvent is posted and nothing starts.
                val freeMem = (loadMemoryLeftUseCase(Unit) as? Result.Success)?.data ?: 0L
                // Sums the full sizes of all accessible tracks, including ones already downloaded.
                val fileMem = items.filter { it.access }.map { it.bytesTotal }.sum()

                // Example: 500 MB free and 600 MB of tracks posts downloadCompleteEvent; with 2 GB
                // free, downloads start when 600 MB is within AUDIO_DOWNLOADS_MAX_SIZE_B or Wi-Fi
                // is connected.
                if (freeMem <= fileMem) {
                    downloadCompleteEvent.postValue(Event2(Unit))
                } else if (fileMem <= config.AUDIO_DOWNLOADS_MAX_SIZE_B || networkUtils.isWifiConnected()) {
                    startAudioDownloadsUseCase(StartAudioDownloadsParameters(bookId))
                } else {
                    // Only a Success(true) answer sends stopAllEvent with the book id; false or a
                    // failed call starts the downloads anyway.
                    val result = askForLargeDownloadUseCase(Unit)
                    if (result is Result.Success && result.data) {
                        stopAllEvent.value = Event2(bookId)
                    } else {
                        startAudioDownloadsUseCase(StartAudioDownloadsParameters(bookId))
                    }
                }
            }
        }
    }

    private fun startAudioDownload(item: AudioContentsItem) {
        // Does nothing while no book id has been set.
        val bookId = bookId.value ?: return
        viewModelScope.launch {
            startAudioDownloadUseCase(StartAudioDownloadRequest(bookId, item.id, item.source))
        }
    }

    private fun removeAudioDownload(item: AudioContentsItem) {
        viewModelScope.launch {
            removeAudioDownloadUseCase(RemoveAudioDownloadUseCaseParameters(item.id))
        }
    }

    private fun stopAudioDownload(item: AudioContentsItem) {
        viewModelScope.launch {
            stopAudioDownloadUseCase(StopAudioDownloadRequest(item.id))
        }
    }

    private fun stopAllDownloads(bookId: Int) {
        viewModelScope.launch {
            stopDownloadsUseCase(StopAudioDownloadsParameters(bookId))
        }
    }

    /**
     * Order matters: a disconnected network overrides every status, and an empty list counts as
     * fully downloaded because all() is true for it.
     */
    private fun Context.buildDownloadIcon(items: List<AudioContentsItem>, networkState: NetworkState): Drawable? {
        val iconResId = when {
            networkState == NetworkState.DISCONNECTED -> R.drawable.ic_error_outline
            items.all { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADED } -> R.drawable.ic_audio_downloaded
            items.any { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADING } -> R.drawable.ic_audio_downloading
            else -> R.drawable.ic_audio_download
        }
        return VectorDrawableCompat.create(resources, iconResId, theme)
    }

    private fun computeDownloadProgress(items: List<AudioContentsItem>): Int {
        val bytesTotal = items.sumOf { it.bytesTotal }
        val bytesDownloaded = items.sumOf { it.bytesDownloaded }
        // Example: 30 of 120 bytes gives 25. With both sums at 0 the division is NaN, which toInt
        // turns into 0.
        return (bytesDownloaded.toDouble() / bytesTotal * 100).toInt()
    }

    private fun bytesToMegabytes(bytes: Long): Long {
        // Integer division truncates: 3,670,016 bytes (3.5 MiB) gives 3.
        return bytes / 1024 / 1024
    }

    private fun Context.formatTrackTitle(track: AudioTrack): String {
        // The format string receives the track index, then its title.
        return String.format(getString(R.string.item_audio_player_contents_title_format), track.index, track.title)
    }

    private fun Context.formatTrackSize(track: AudioTrack): String {
        // Picks the largest unit with a non-zero whole count; truncation means 1,610,612,736 bytes
        // shows as 1 GB and 524,288 bytes as 512 KB. Tracks without access show the not-purchased
        // text instead.
        return if (track.access) {
            val gigabytes = track.bytesTotal / 1024 / 1024 / 1024
            val megabytes = track.bytesTotal / 1024 / 1024
            when {
                gigabytes > 0 -> String.format(
                    getString(R.string.audio_contents_size_format),
                    gigabytes,
                    getString(R.string.audio_contents_size_suffix_gigabytes)
                )
                megabytes > 0 -> String.format(
                    getString(R.string.audio_contents_size_format),
                    megabytes,
                    getString(R.string.audio_contents_size_suffix_megabytes)
                )
                else -> String.format(
                    getString(R.string.audio_contents_size_format),
                    track.bytesTotal / 1024,
                    getString(R.string.audio_contents_size_suffix_kilobytes)
                )
            }
        } else {
            getString(R.string.audio_contents_not_purchased)
        }
    }

    internal fun computeTrackIconRes(access: Boolean, status: AudioTrack.DownloadStatus): Int {
        // Lack of access overrides any download status.
        if (!access) {
            return R.drawable.ic_audio_no_access
        }
        return when (status) {
            AudioTrack.DownloadStatus.DOWNLOADING -> R.drawable.ic_audio_downloading
            // A downloaded track shows the delete icon, matching onItemDownloadClick removing the
            // file for that status.
            AudioTrack.DownloadStatus.DOWNLOADED -> R.drawable.ic_audio_download_delete
            else -> R.drawable.ic_audio_download
        }
    }

    private fun Context.buildDownloadButtonText(items: List<AudioContentsItem>, networkState: NetworkState): String {
        // Disconnected overrides the status text; DOWNLOADING is checked before all-DOWNLOADED,
        // and an empty list reads as downloaded.
        if (networkState == NetworkState.DISCONNECTED) {
            return getString(R.string.audio_player_error_disconnected)
        }
        return when {
            items.any { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADING } ->
                getString(R.string.audio_contents_downloading)
            items.all { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADED } ->
                getString(R.string.audio_contents_downloaded)
            else -> getString(R.string.audio_contents_download_all)
        }
    }

    private fun Context.buildDownloadInfoText(items: List<AudioContentsItem>): String {
        val totalMegabytes = bytesToMegabytes(items.sumOf { it.bytesTotal })
        val downloadedMegabytes = bytesToMegabytes(items.sumOf { it.bytesDownloaded })
        // minOf keeps the downloaded figure from exceeding the total; arguments are downloaded MB,
        // total MB, downloaded track count, track count.
        return String.format(
            getString(R.string.audio_contents_download_info_format),
            minOf(downloadedMegabytes, totalMegabytes),
            totalMegabytes,
            items.count { it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADED },
            items.size
        )
    }

    private fun setBookId(bookId: Int) {
        // Goes through postIfChanged instead of assigning bookId directly; every change of bookId
        // restarts tracks and pricing loading.
        this.bookId.postIfChanged(bookId)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the forever observers added in init so the player's metadata LiveData no longer
        // holds this view model.
        getMetadata().removeObserver(playerStateObserver)
        audioPricing.removeObserver(pricingObserver)
    }

    /**
     * The getters below expose the mutable holders under read-only LiveData types.
     */
    fun getPlayTrackEvent(): LiveData<Event2<Unit>> {
        return playTrackEvent
    }

    fun getStopAllRefreshEvent(): LiveData<Event2<Unit>> = stopAllRefreshEvent

    fun getDownloadIcon(): LiveData<Drawable?> = downloadIcon

    fun getDownloadProgressPercent(): LiveData<Int> = downloadProgressPercent

    fun getIsDownloading(): LiveData<Boolean> = isDownloading

    fun getDownloadButtonText(): LiveData<String> = downloadButtonText

    fun getDownloadInfoText(): LiveData<String> = downloadInfoText

    fun getItems(): LiveData<List<AudioContentsItem>> = items

    fun getRetryEvent(): LiveData<Event2<Unit>> {
        return retryEvent
    }

    fun getStopAllEvent(): LiveData<Event2<Int>> {
        return stopAllEvent
    }

    fun getPricingErrorEvent(): LiveData<Event2<Unit>> {
        return pricingErrorEvent
    }

    fun getDownloadCompleteEvent(): LiveData<Event2<Unit>> {
        return downloadCompleteEvent
    }

    fun getDownloadAllEvent(): LiveData<Event2<Int>> {
        return downloadAllEvent
    }

    fun getOpenPricingEvent(): LiveData<Event2<Int>> {
        return openPricingEvent
    }

    fun getConfirmDownloadAllEvent(): LiveData<Event2<Int>> {
        return confirmDownloadAllEvent
    }

    fun getLoginRequiredEvent(): LiveData<Event2<Unit>> {
        return loginRequiredEvent
    }

    fun getStopAllDownloadsEvent(): LiveData<Event2<Unit>> {
        return stopAllDownloadsEvent
    }

    companion object {

        // duration is given in seconds
        private fun formatDuration(context: Context, duration: Long): String {
            // Example: 125 seconds gives 2 minutes and 5 seconds; negative durations show the
            // unknown text instead.
            val minutes = duration / 60
            val seconds = duration - minutes * 60

            return if (duration < 0) {
                context.getString(R.string.audio_duration_unknown)
            } else String.format(context.getString(R.string.audio_duration_format), minutes, seconds)

        }
    }
}
