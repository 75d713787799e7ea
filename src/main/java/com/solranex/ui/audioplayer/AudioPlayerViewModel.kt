/*
 * Backs the audio player screen. It follows the player's metadata, derives the current book id
 * from it and, whenever that id changes, reloads the book's tracks, download updates, library
 * record and follow states. Playback calls go to the AudioPlayerControls delegate, some wrapped
 * with analytics logging or an access check, and network state comes from the
 * NetworkStateDelegate. The track list feeds derived LiveData for the download title, subtitle,
 * icon and percentage. User actions pass connectivity and anonymous-user checks before they call
 * use cases or emit Event2 values for the view. The position observer registered in init must be
 * removed in onCleared.
 */
package com.solranex.ui.audioplayer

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
import artist.IsArtistFollowedParameters
import artist.IsArtistFollowedUseCase
import artist.SetArtistFollowedUseCase
import artist.SetArtistFollowedUseCaseParameters
import app.author.usecase.LoadIsAuthorFollowedUseCaseParameters
import app.author.usecase.IsAuthorFollowedUseCase
import app.author.usecase.SetAuthorFollowedUseCaseParameters
import app.author.usecase.SetAuthorFollowedUseCase
import com.solranex.R
import com.solranex.config.Config
import com.solranex.domain.audio.audiodownloads.GetAvailableSpaceUseCase
import com.solranex.domain.audio.audiodownloads.IsAudioDownloadAllowedUseCase
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsUseCase
import com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionParameters
import com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionUseCase
import com.solranex.domain.audio.audiotracks.GetAudioSpeedsUseCase
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksParameters
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase
import com.solranex.domain.books.SetBookLikedUseCase
import com.solranex.domain.books.SetBookLikedUseCaseParameters
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCaseParameters
import com.solranex.domain.libraryrecords.LoadIsLibraryRecordExistsUseCase
import com.solranex.domain.libraryrecords.LoadIsLibraryRecordExistsUseCaseParameters
import com.solranex.model.audio.AudioSpeed
import com.solranex.model.audio.AudioTrack
import com.solranex.model.audio.AudioTrack.DownloadStatus
import com.solranex.ui.audioplayercommon.AudioPlayerControls
import com.solranex.util.NetworkUtils
import com.solranex.util.combine2NonNull
import com.solranex.util.postIfChanged
import com.solranex.viewmodel.viewObject.AuthVO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.NetworkState
import network.NetworkStateDelegate
import app.state.Event2
import app.state.Result
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicBoolean
import androidx.arch.core.util.Function
import com.solranex.model.audio.AudioDownload
import kotlinx.coroutines.flow.FlowCollector

/**
 * Interface delegation forwards every AudioPlayerControls member that is not overridden here
 * straight to audioPlayerViewModelDelegate. The overrides below add logging or checks and then
 * call the delegate explicitly.
 */
class AudioPlayerViewModel @Inject constructor(
    application: Application,
    private val loadAndObserveAudioTracksUseCase: LoadAndObserveAudioTracksUseCase,
    private val loadIsLibraryRecordExistsUseCase: LoadIsLibraryRecordExistsUseCase,
    private val setBookLikedUseCase: SetBookLikedUseCase,
    private val loadIsAuthorFollowedUseCase: IsAuthorFollowedUseCase,
    private val setAuthorFollowedUseCase: SetAuthorFollowedUseCase,
    private val loadIsArtistFollowedUseCase: IsArtistFollowedUseCase,
    private val setArtistFollowedUseCase: SetArtistFollowedUseCase,
    private val loadAudioSpeedValuesUseCase: GetAudioSpeedsUseCase,
    private val startAudioDownloadsUseCase: StartAudioDownloadsUseCase,
    private val askForLargeDownloadUseCase: IsAudioDownloadAllowedUseCase,
    private val audioLibrarySuggestionShownUseCase: AudioLibrarySuggestionUseCase,
    private val networkUtils: NetworkUtils,
    private val createLibraryRecordUseCase: CreateLibraryRecordUseCase,
    private val loadObservableAudioDownloadsUseCase: LoadObservableAudioDownloadsUseCase,
    private val config: Config,
    private val stopDownloadsUseCase: StopAudioDownloadsUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
    private val authenticationViewObject: AuthVO,
    private val audioPlayerViewModelDelegate: AudioPlayerControls,
    private val loadMemoryLeftUseCase: GetAvailableSpaceUseCase,
    private val audioAnalyticsHelper: AudioAnalytics,
    private val networkStateViewModelDelegate: NetworkStateDelegate
) : AndroidViewModel(application), AudioPlayerControls by audioPlayerViewModelDelegate,
    NetworkStateDelegate  by networkStateViewModelDelegate {
    // Set by the downloads flow: true after a Success and false after any other result. Only
    // getPlayerState reads it.
    private var isPlaybackAvailable = false
    // The current book id, fed from metadata. The mediators in init listen to it, and a
    // MediatorLiveData relays its sources only while it has an active observer, so each chain runs
    // only while something further down is observed.
    private val bookId = MediatorLiveData<Int>()
    // These start as false so that getPlayerState and the like, follow and library checks have a
    // value before any load finishes. A null here would make the click handlers return early.
    private val liked = MediatorLiveData<Boolean>().apply { this.value = false }
    private val libraryRecordExists = MediatorLiveData<Boolean>().apply { this.value = false }
    private val authorFollowed = MediatorLiveData<Boolean>().apply { this.value = false }
    private val artistFollowed = MediatorLiveData<Boolean>().apply { this.value = false }
    // Filled once by loadAudioSpeedValues. If that load fails it stays empty, and speedIcon then
    // never gets a value through this source.
    private val audioSpeedValues = MutableLiveData<List<AudioSpeed>>()
    private val audioTracks = MediatorLiveData<List<AudioTrack>>()
    private val subtitleTitle = MediatorLiveData<String>()
    private val controlsVisible = MediatorLiveData<Boolean>().apply { this.value = false }
    // A colour resource id, switched between control_black and control_accent by hideControlsMenu
    // and showControlsMenu.
    private val iconColor = MutableLiveData<Int>().apply { this.value = R.color.control_black }
    private val speedIcon = MediatorLiveData<Int>()
    // Rebuilt from both the track list and the network state, so losing the connection changes the
    // title even when no track changes.
    private val title: LiveData<String> =
        combine2NonNull(audioTracks, networkState) { parts, networkState ->
            formatTitle(
                getApplication<Application>(),
                parts.any { it.downloadStatus == DownloadStatus.DOWNLOADING },
                bytesToMegabytes(parts.sumOf { it.bytesDownloaded }),
                bytesToMegabytes(parts.sumOf { it.bytesTotal }),
                parts.count { it.downloadStatus == DownloadStatus.DOWNLOADED },
                parts.size,
                networkState
            )
        }
    private val icon: LiveData<Drawable?> =
        combine2NonNull(audioTracks, networkState) { tracks, networkState ->
            getIconDrawable(getApplication<Application>(), tracks, networkState)
        }
    // True while at least one track is downloading. The icon, title and subtitle apply the same
    // test.
    private val hasDownloading: LiveData<Boolean> = audioTracks.map { tracks ->
        tracks.any { it.downloadStatus == DownloadStatus.DOWNLOADING }
    }
    // Recomputed on every track list update; see percentDownloaded for the rounding and the empty
    // case.
    private val downloadPercent: LiveData<Int> = audioTracks.map { tracks ->
        percentDownloaded(tracks)
    }
    private val subtitle: LiveData<String> = audioTracks.map { parts ->
        getSubtitleText(
            getApplication<Application>(),
            parts.any { it.downloadStatus == DownloadStatus.DOWNLOADING },
            bytesToMegabytes(parts.sumOf { it.bytesDownloaded }),
            bytesToMegabytes(parts.sumOf { it.bytesTotal }),
            parts.count { it.downloadStatus == DownloadStatus.DOWNLOADED },
            parts.size
        )
    }
    // One-shot signals for the view, each wrapped in Event2 and exposed read-only by the getters
    // further down.
    private val bookmarkUpdate = MutableLiveData<Event2<RequestAdjustBookmark>>()
    private val playFailed = MutableLiveData<Event2<Unit>>()
    private val menuState = MutableLiveData<Event2<MenuState>>()
    private val closeClick = MutableLiveData<Event2<Unit>>()
    private val snackbarClick = MutableLiveData<Event2<Unit>>()
    private val controlsClosed = MutableLiveData<Event2<Unit>>()
    private val speedIconClick = MutableLiveData<Event2<Unit>>()
    private val checkoutEvent = MutableLiveData<Event2<Int>>()
    private val noAccessEvent = MutableLiveData<Event2<Int>>()
    private val allDownloadedEvent = MutableLiveData<Event2<Int>>()
    private val notEnoughSpaceEvent = MutableLiveData<Event2<Unit>>()
    private val download = MutableLiveData<Event2<Int>>()
    private val openAuthDialogEvent = MutableLiveData<Event2<Unit>>()
    private val suggestionEvent = MutableLiveData<Event2<Int>>()
    private val followArtistClick = MutableLiveData<Event2<Int>>()
    private val speedClick = MutableLiveData<Event2<Int>>()
    private val followAuthorClick = MutableLiveData<Event2<Int>>()
    private val downloadConfirmedEvent = MutableLiveData<Event2<Boolean>>()
    private val closeEvent = MutableLiveData<Event2<Unit>>()
    private val navigationEvent = MutableLiveData<Event2<Unit>>()

    // Receives every value getPosition emits, and each one is passed on as the totalDuration
    // argument of the suggestion check.
    private val titleObserver = Observer<Long> { totalDuration ->
        checkLibrarySuggestion(totalDuration)
    }

    // This keeps the library suggestion to at most one request per ViewModel. It is set before the
    // asynchronous check starts, so a failed check is not retried.
    private val isSuggestionShown = AtomicBoolean(false)

    // These jobs are kept so that a new book id cancels the previous book's collection. Without
    // that, old flows would keep posting stale tracks or download state.
    private var tracksJob: Job? = null
    private var downloadsJob: Job? = null

    init {
        // Each metadata emission passes its bookId on, and every chain below reacts to a book
        // change.
        bookId.addSource(getMetadata()) { metadata ->
            setBookId(metadata.bookId)
        }
        // Whenever the book id changes, the library record is reloaded for it.
        libraryRecordExists.addSource(bookId) { bookId ->
            loadIsLibraryRecordExists(bookId)
        }
        // These are triggered by the book id, but they read the author and artist ids from the
        // current metadata rather than from the book id.
        authorFollowed.addSource(bookId) {
            getMetadata().value?.let { loadIsAuthorFollowed(it.authorId) }
        }
        artistFollowed.addSource(bookId) {
            getMetadata().value?.let { loadIsArtistFollowed(it.artistId) }
        }
        // The artist name is formatted through the audio_player_artist_format string and posted.
        subtitleTitle.addSource(getMetadata()) { metadata ->
            subtitleTitle.postValue(formatArtistName(getApplication<Application>(), metadata.artist))
        }
        // The speed icon needs both the list of available speeds and the current speed. Each
        // source returns early until the other has a value, so the icon first appears when the
        // second one arrives and is then refreshed on every later change of either.
        speedIcon.addSource(audioSpeedValues) { values ->
            val speed = getPlaybackSpeed().value ?: return@addSource
            applyPlaybackSpeed(speed, values)
        }
        speedIcon.addSource(getPlaybackSpeed()) { speed ->
            val values = audioSpeedValues.value ?: return@addSource
            applyPlaybackSpeed(speed, values)
        }
        // A new book id restarts both the track flow and the download flow. Each of them cancels
        // its previous job first.
        audioTracks.addSource(bookId) { bookId ->
            loadTracks(bookId)
            loadObservableAudioDownloads(bookId)
        }
        // observeForever is not bound to a lifecycle. The removeObserver call in onCleared is the
        // only thing that detaches this observer, and without it the position LiveData would keep
        // this ViewModel reachable.
        getPosition().observeForever(titleObserver)

        loadAudioSpeedValues()
    }

    private fun setBookId(bookId: Int) {
        this.bookId.postIfChanged(bookId)
    }

    private fun loadAudioSpeedValues() {
        viewModelScope.launch {
            // Only a Success result is used. Any other result is ignored and leaves the previous
            // value in place.
            when (val result = loadAudioSpeedValuesUseCase(Unit)) {
                is Result.Success -> audioSpeedValues.postValue(result.data)
                else -> Unit
            }
        }
    }

    private fun loadIsArtistFollowed(artistId: Int) {
        viewModelScope.launch {
            val request = IsArtistFollowedParameters(artistId)
            // The same pattern as the speeds load: on failure artistFollowed keeps its prior
            // value.
            when (val result = loadIsArtistFollowedUseCase(request)) {
                is Result.Success -> artistFollowed.postValue(result.data)
                else -> Unit
            }
        }
    }

    private fun loadIsAuthorFollowed(authorId: Int) {
        viewModelScope.launch {
            val request = LoadIsAuthorFollowedUseCaseParameters(authorId)
            // On failure authorFollowed keeps its prior value, which starts as false.
            when (val result = loadIsAuthorFollowedUseCase(request)) {
                is Result.Success -> authorFollowed.postValue(result.data)
                else -> Unit
            }
        }
    }

    private fun loadIsLibraryRecordExists(bookId: Int) {
        viewModelScope.launch {
            val request = LoadIsLibraryRecordExistsUseCaseParameters(bookId)
            // On failure libraryRecordExists keeps its prior value, which starts as false.
            when (val result = loadIsLibraryRecordExistsUseCase(request)) {
                is Result.Success -> libraryRecordExists.postValue(result.data)
                else -> Unit
            }
        }
    }

    private fun loadObservableAudioDownloads(bookId: Int) {
        // Cancelling first leaves only one download collector running, always for the latest book
        // id.
        downloadsJob?.cancel()
        downloadsJob = viewModelScope.launch {
            val request = LoadObservableAudioDownloadsParameters(bookId)
            // Each download of the book that is reported sets isPlaybackAvailable; a failure sets it
            // back to false.
            loadObservableAudioDownloadsUseCase(request).collect { download ->
                isPlaybackAvailable = download is Result.Success
            }
        }
    }

    private fun loadTracks(bookId: Int) {
        // Cancelling first leaves only one track collector running, always for the latest book id.
        tracksJob?.cancel()
        tracksJob = viewModelScope.launch {
            val request = LoadAndObserveAudioTracksParameters(bookId)
            loadAndObserveAudioTracksUseCase(request).collect { result ->
                if (result is Result.Success) audioTracks.postValue(result.data)
            }
        }
    }

    private fun checkLibrarySuggestion(totalDuration: Long) {
        // The check runs on every position update until a suggestion request has been made.
        if (isSuggestionShown.get()) return
        // A null library state returns without setting the flag, so the next position update tries
        // again.
        val isInLibrary = libraryRecordExists.value ?: return
        // The comparison is strict. If the configured threshold were 60 000, a value of 60 001
        // would allow the suggestion and 60 000 would not.
        val suggestionAllowed = totalDuration > config.AUDIO_PLAYBACK_DURATION_BEFORE_LIBRARY_SUGGESTION_MS
        getInLibrarySuggestion(isInLibrary, suggestionAllowed)
    }

    private fun getInLibrarySuggestion(
        isInLibrary: Boolean,
        suggestionAllowed: Boolean
    ) {
        // With no book id yet this returns before setting the flag, so later position updates
        // retry.
        val bookId = bookId.value ?: return
        if (!isInLibrary && suggestionAllowed) {
            isSuggestionShown.set(true)
            viewModelScope.launch {
                // The use case's boolean is treated as "already shown". Only a false result posts
                // the suggestion event, and a failure posts nothing.
                when (val result = audioLibrarySuggestionShownUseCase(AudioLibrarySuggestionParameters(bookId))) {
                    is Result.Success ->
                        if (!result.data) postFirstPlaySuggestion(bookId)
                    else -> Unit
                }
            }
        }
    }

    private fun postFirstPlaySuggestion(bookId: Int) {
        suggestionEvent.postValue(Event2(bookId))
    }

    private fun applyPlaybackSpeed(speed: Float, speedValues: List<AudioSpeed>) {
        viewModelScope.launch(defaultDispatcher) {
            // The match uses exact float equality against each AudioSpeed value converted to
            // Float, and a speed that matches nothing leaves the icon unchanged. The coroutine
            // runs on defaultDispatcher, which is why postValue is used.
            val audioSpeed = speedValues.firstOrNull { it.value.toFloat() == speed } ?: return@launch
            speedIcon.postValue(getSpeedIcon(audioSpeed))
        }
    }

    // Downloaded bytes over total bytes, times 100, truncated. For example, 52 428 800 of 209 715
    // 200 gives 25. For an empty list or a total of 0, the result is 0.0/0.0 = NaN, and
    // NaN.toInt() is 0.
    private fun percentDownloaded(tracks: List<AudioTrack>) =
        (tracks.sumOf { it.bytesDownloaded }.toDouble() / tracks.sumOf { it.bytesTotal }.toDouble() * 100).toInt()

    private fun getIconDrawable(
        context: Context,
        tracks: List<AudioTrack>,
        networkState: NetworkState
    ) = VectorDrawableCompat
        .create(
            context.resources,
            when (networkState) {
                // Being disconnected takes priority over every download state.
                NetworkState.DISCONNECTED -> R.drawable.ic_error_outline
                else -> when {
                    // All downloaded is checked before downloading. An empty list also passes
                    // all() and so shows the downloaded icon.
                    tracks.all { it.downloadStatus == DownloadStatus.DOWNLOADED } -> R.drawable.ic_audio_downloaded
                    tracks.any { it.downloadStatus == DownloadStatus.DOWNLOADING } -> R.drawable.ic_audio_downloading
                    else -> R.drawable.ic_audio_download
                }
            },
            context.theme
        )

    private fun getSubtitleText(
        context: Context,
        downloading: Boolean,
        downloadedMb: Int,
        totalMb: Int,
        downloadedCount: Int,
        totalCount: Int
    ): String {
        // While anything downloads, the subtitle shows file counts only, for example 2 of 5.
        if (downloading) {
            return context.getString(R.string.fragment_audio_player_download_subtitle_downloading)
                .format(downloadedCount, totalCount)
        }
        // The 0 branch is checked first, so an empty list (0 of 0) gets the not-downloaded text.
        // For example, 3 of 10 files with 150 of 500 MB goes to the partial branch with (150, 500,
        // 3, 10).
        return when (downloadedCount) {
            0 -> context.getString(R.string.fragment_audio_player_download_subtitle_not_downloaded)
                .format(totalMb, totalCount)
            totalCount -> context.getString(R.string.fragment_audio_player_download_subtitle_downloaded)
                .format(totalCount)
            else -> context.getString(R.string.fragment_audio_player_download_subtitle_downloaded_partially)
                .format(downloadedMb, totalMb, downloadedCount, totalCount)
        }
    }

    private fun formatTitle(
        context: Context,
        downloading: Boolean,
        downloadedMb: Int,
        totalMb: Int,
        downloadedCount: Int,
        totalCount: Int,
        networkState: NetworkState
    ): String =
        when {
            // Branch order sets priority: disconnected, then downloading, then fully downloaded.
            networkState == NetworkState.DISCONNECTED -> context.getString(
                R.string.audio_player_error_disconnected
            )
            downloading -> context.getString(
                R.string.fragment_audio_player_download_title_downloading
            ).format(downloadedMb, totalMb)
            // An empty list also satisfies 0 == 0 and gets the downloaded title.
            downloadedCount == totalCount -> context.getString(
                R.string.fragment_audio_player_download_title_downloaded
            )
            else -> context.getString(R.string.fragment_audio_player_download_title_download)
        }

    private fun stopAllDownloads(bookId: Int) {
        // The use case result is not read here. Changes reach the screen through the download
        // flow.
        viewModelScope.launch {
            val request = StopAudioDownloadsParameters(bookId)
            stopDownloadsUseCase(request)
        }
    }

    private fun startDownloads(bookId: Int) {
        // As with stopping, the result is ignored and progress arrives through the download flow.
        viewModelScope.launch {
            val request = StartAudioDownloadsParameters(bookId)
            startAudioDownloadsUseCase(request)
        }
    }

    // A snapshot of the current values. A missing track list or a null flag counts as false.
    private fun getPlayerState(): MenuState {
        val tracks = audioTracks.value
        val allDownloaded = tracks?.all { it.downloadStatus == DownloadStatus.DOWNLOADED } == true
        return MenuState(
            allDownloaded,
            authorFollowed.value == true,
            artistFollowed.value == true,
            !isPlaybackAvailable,
            liked.value == true,
            libraryRecordExists.value == true,
            tracks?.any { it.downloadStatus == DownloadStatus.DOWNLOADING } == true
        )
    }

    // The order is: the analytics event is always logged, offline shows the network error, an
    // anonymous user gets the auth dialog, and a missing book id returns silently.
    fun addToLibrary() {
        audioAnalyticsHelper.logAudioAddToLibrary()
        if (!networkUtils.isConnected()) {
            showNetworkError()
            return
        }
        if (authenticationViewObject.isAnonymous) {
            openAuthDialogEvent.value = Event2(Unit)
            return
        }
        val bookId = bookId.value ?: return
        viewModelScope.launch {
            // libraryRecordExists is not updated here. It changes only when it is reloaded after a
            // book id change.
            createLibraryRecordUseCase(CreateLibraryRecordUseCaseParameters(bookId))
        }
    }

    // The same check order as addToLibrary, ending with the book id emitted to checkoutLive.
    fun onCheckoutClick() {
        audioAnalyticsHelper.logAudioCheckout()
        if (!networkUtils.isConnected()) {
            showNetworkError()
            return
        }
        if (authenticationViewObject.isAnonymous) {
            openAuthDialogEvent.value = Event2(Unit)
            return
        }
        val bookId = bookId.value ?: return
        checkoutEvent.value = Event2(bookId)
    }

    fun onSpeedIconClick() {
        speedIconClick.value = Event2(Unit)
    }

    // Playback is stopped, the bookmark progress is recorded, and then the signal is posted
    // through playFailed, which the view reads as playbackErrors.
    fun close() {
        stopPlayback()
        updatePlaybackProgress()
        playFailed.postValue(Event2(Unit))
    }

    // The state is captured at call time. Later changes need another call to reach the view.
    fun onStateUpdate() {
        menuState.value = Event2(getPlayerState())
    }

    // Overridden so that playback is gated on access. Without metadata nothing happens, and
    // without access the book id goes out through noAccessLive instead.
    override fun playPause() {
        audioAnalyticsHelper.logAudioPlayPause()
        val metadata = getMetadata().value ?: return
        if (metadata.access) audioPlayerViewModelDelegate.playPause()
        else noAccessEvent.value = Event2(metadata.bookId)
    }

    // The seek overrides only add analytics logging before the delegate call.
    override fun seekForward() {
        audioAnalyticsHelper.logAudioSeekForward()
        audioPlayerViewModelDelegate.seekForward()
    }

    override fun seekBackward() {
        audioAnalyticsHelper.logAudioSeekBackward()
        audioPlayerViewModelDelegate.seekBackward()
    }


    override fun selectTrack(trackId: Int) {
        audioPlayerViewModelDelegate.selectTrack(trackId)
    }

    // This emits the book id to speedLive and then pauses through the delegated pause. Offline it
    // shows the network error and neither emits nor pauses.
    fun onSpeedIconClicked() {
        if (!networkUtils.isConnected()) {
            showNetworkError()
            return
        }
        val metadata = getMetadata().value ?: return
        speedClick.value = Event2(metadata.bookId)
        pause()
    }

    fun onNavigateBack() {
        navigationEvent.value = Event2(Unit)
    }

    // The close event is set synchronously, before close() posts its own signal.
    fun onSheetDismissed() {
        closeEvent.value = Event2(Unit)
        close()
    }

    // The user's choice goes out through booleanEventLive, and then the player closes.
    fun onDownloadConfirmed(allow: Boolean) {
        downloadConfirmedEvent.value = Event2(allow)
        close()
    }

    // This picks the first track with access, going through the selectTrack override. If no track
    // is accessible, nothing is selected.
    fun onTrackSelected() {
        val tracks = audioTracks.value ?: return
        val firstAvailable = tracks.firstOrNull { it.access } ?: return
        selectTrack(firstAvailable.id)
    }

    fun onStartDownloads(bookId: Int) {
        startDownloads(bookId)
    }

    /**
     * Posts the current position of the playing track as a bookmark update.
     */
    fun updatePlaybackProgress() {
        // Nothing is posted unless both duration and metadata are present. Progress is the ratio
        // of the getDuration value to metadata.duration; for example, 30 000 over 120 000 gives
        // 0.25.
        val duration = getDuration().value ?: return
        val metadata = getMetadata().value ?: return
        bookmarkUpdate.value = Event2(
            RequestAdjustBookmark(
                metadata.textId,
                metadata.index,
                duration /metadata.duration.toFloat())
        )
    }

    fun toggleControls() {
        // This reads the same holder as controlsVisible through its public getter, so the value it
        // sees is the last one applied.
        val isVisible = controlsVisibleLive.value == true
        if (isVisible) hideControlsMenu() else showControlsMenu()
    }

    // Hiding emits the closed event, sets the visibility to false and returns the icon to black.
    private fun hideControlsMenu() {
        controlsClosed.value = Event2(Unit)
        controlsVisible.postValue(false)
        iconColor.postValue(R.color.control_black)
    }

    // Showing emits the snackbar event, sets the visibility to true and turns the icon to the
    // accent colour.
    private fun showControlsMenu() {
        snackbarClick.value = Event2(Unit)
        controlsVisible.postValue(true)
        iconColor.postValue(R.color.control_accent)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the observeForever call in init.
        getPosition().removeObserver(titleObserver)
    }

    fun onCloseClick() {
        closeClick.value = Event2(Unit)
    }

    fun onDownloadClick() {
        val tracks = audioTracks.value ?: return
        val bookId = bookId.value ?: return
        // A click while anything is downloading acts as stop. This runs before the connectivity
        // and sign-in checks, so stopping works offline.
        if (tracks.any { it.downloadStatus == DownloadStatus.DOWNLOADING }) {
            stopAllDownloads(bookId)
            return
        }
        if (!networkUtils.isConnected()) {
            showNetworkError()
            return
        }
        // This check reads isAnonymous through the user property, while the other handlers read it
        // on authenticationViewObject directly.
        if (authenticationViewObject.user.isAnonymous) {
            openAuthDialogEvent.value = Event2(Unit)
            return
        }
        // Only tracks with access count toward the size and space checks.
        val eligibleItems = tracks.filter { it.access }
        // all() is true for an empty list, so this branch is also taken when no track has access.
        // The event goes out only if some track lacks access.
        if (eligibleItems.all { it.downloadStatus == DownloadStatus.DOWNLOADED }) {
            // Everything accessible is already downloaded; the rest needs access first
            if (tracks.any { !it.access }) {
                audioAnalyticsHelper.logAudioDownloadAll()
                allDownloadedEvent.postValue(Event2(bookId))
            }
            return
        }
        audioAnalyticsHelper.logAudioDownloadAll()
        viewModelScope.launch availableDownloads@{
            // A failed space lookup counts as 0 bytes, which always leads to the not-enough-space
            // event.
            val availableMemory = when (val result = loadMemoryLeftUseCase(Unit)) {
                is Result.Success -> result.data
                else -> 0L
            }

            // Equal values count as too little. For example, 500 MB free for a 500 MB need posts
            // notEnoughSpaceEvent.
            if (availableMemory <= eligibleItems.sumOf { it.bytesTotal }) {
                notEnoughSpaceEvent.postValue(Event2(Unit))
                return@availableDownloads
            }

            val totalSize = eligibleItems.sumOf { it.bytesTotal }
            // A size at or below AUDIO_DOWNLOADS_MAX_SIZE_B starts at once, and so does any size
            // when networkUtils.isBlocked() is true.
            if (totalSize <= config.AUDIO_DOWNLOADS_MAX_SIZE_B || networkUtils.isBlocked()) {
                startAudioDownloadsUseCase(StartAudioDownloadsParameters(bookId))
                return@availableDownloads
            }
            val result = askForLargeDownloadUseCase(Unit)
            // Only a Success(true) result asks the view to confirm through downloadEventLive.
            // False or a failure starts the download directly. setValue is usable here because
            // viewModelScope runs on the main thread.
            if (result is Result.Success && result.data) {
                download.value = Event2(bookId)
            } else {
                startAudioDownloadsUseCase(StartAudioDownloadsParameters(bookId))
            }
        }
    }

    fun onFollowArtistClick() {
        audioAnalyticsHelper.logAudioArtistFollow()

        if (!networkUtils.isConnected()) {
            showNetworkError()
            return
        }

        if (authenticationViewObject.isAnonymous) {
            openAuthDialogEvent.value = Event2(Unit)
            return
        }

        // A null state or missing metadata returns. Otherwise the flag flips at once and the use
        // case runs with the new value, and its result is not read, so the flag stays flipped
        // whatever the outcome.
        val isFollowed = artistFollowed.value ?: return
        val metadata = getMetadata().value ?: return
        artistFollowed.value = !isFollowed
        viewModelScope.launch {
            val request = SetArtistFollowedUseCaseParameters(metadata.artistId, !isFollowed)
            setArtistFollowedUseCase(request)
        }
    }

    fun onFollowAuthorClick() {
        audioAnalyticsHelper.logAudioAuthorFollow()

        if (!networkUtils.isConnected()) {
            showNetworkError()
            return
        }

        if (authenticationViewObject.isAnonymous) {
            openAuthDialogEvent.value = Event2(Unit)
            return
        }

        // Same flow as following an artist: the flag flips immediately, keyed by the author id
        // from the metadata.
        val isFollowed = authorFollowed.value ?: return
        val metadata = getMetadata().value ?: return
        authorFollowed.value = !isFollowed
        viewModelScope.launch {
            val request = SetAuthorFollowedUseCaseParameters(metadata.authorId, !isFollowed)
            setAuthorFollowedUseCase(request)
        }
    }

    fun onLikeClick() {
        audioAnalyticsHelper.logAudioLike()

        if (!networkUtils.isConnected()) {
            showNetworkError()
            return
        }
        if (authenticationViewObject.isAnonymous) {
            openAuthDialogEvent.value = Event2(Unit)
            return
        }
        // The like flag flips immediately, and the book id from the metadata is sent with the new
        // value.
        val isLiked = liked.value ?: return
        val book = getMetadata().value ?: return

        liked.value = !isLiked
        viewModelScope.launch {
            setBookLikedUseCase(SetBookLikedUseCaseParameters(book.bookId, !isLiked))
        }
    }

    // Adds an analytics event before the delegate seeks.
    override fun seekTo(position: Long) {
        audioAnalyticsHelper.logAudioSeek()
        audioPlayerViewModelDelegate.seekTo(position)
    }

    // Read-only views of the private holders. Several names differ from their backing field, for
    // example closeLive exposes controlsClosed, booleanEventLive exposes downloadConfirmedEvent
    // and speedDialogLive exposes speedIconClick.
    val playbackErrors: LiveData<Event2<Unit>> get() = playFailed
    val closeLive: LiveData<Event2<Unit>> get() = controlsClosed
    val iconColorLive: LiveData<Int> get() = iconColor
    val controlsVisibleLive: LiveData<Boolean> get() = controlsVisible
    val iconLive: LiveData<Drawable?> get() = icon
    val downloadPercentLive: LiveData<Int> get() = downloadPercent
    val hasDownloadingLive: LiveData<Boolean> get() = hasDownloading
    val subtitleLive: LiveData<String> get() = subtitle
    val titleLive: LiveData<String> get() = title
    val followArtistLive: LiveData<Event2<Int>> get() = followArtistClick
    val speedLive: LiveData<Event2<Int>> get() = speedClick
    val closeClickLive: LiveData<Event2<Unit>> get() = closeClick
    val followAuthorLive: LiveData<Event2<Int>> get() = followAuthorClick
    val snackbarLive: LiveData<Event2<Unit>> get() = snackbarClick
    val navigationLive: LiveData<Event2<Unit>> get() = navigationEvent
    val downloadEventLive: LiveData<Event2<Int>> get() = download
    val suggestionLive: LiveData<Event2<Int>> get() = suggestionEvent
    val stateLive: LiveData<Event2<MenuState>> get() = menuState
    val notEnoughSpaceLive: LiveData<Event2<Unit>> get() = notEnoughSpaceEvent
    val checkoutLive: LiveData<Event2<Int>> get() = checkoutEvent
    val noAccessLive: LiveData<Event2<Int>> get() = noAccessEvent
    val downloadedLive: LiveData<Event2<Int>> get() = allDownloadedEvent
    val openAuthDialogLive: LiveData<Event2<Unit>> get() = openAuthDialogEvent
    val closeEventLive: LiveData<Event2<Unit>> get() = closeEvent
    val booleanEventLive: LiveData<Event2<Boolean>> get() = downloadConfirmedEvent
    val speedIconLive: LiveData<Int> get() = speedIcon
    val updateLive: LiveData<Event2<RequestAdjustBookmark>> get() = bookmarkUpdate
    val titleText: LiveData<String> get() = subtitleTitle
    val speedDialogLive: LiveData<Event2<Unit>> get() = speedIconClick

    // The same lookup as applyPlaybackSpeed, but it compares speed.value with value directly and
    // runs on viewModelScope's dispatcher. It returns the launched Job.
    private fun adjustPlaybackSpeedImageResId(
        availableValues: List<AudioSpeed>,
        value: Float
    ) = viewModelScope.launch {
        availableValues.firstOrNull { speed -> speed.value == value }?.let { speed ->
            speedIcon.postValue(getSpeedIcon(speed))
        }
    }


    // On Success this posts authorFollowed as whether every artist id across the tracks is also
    // one of the tracks' author ids, then posts the tracks. For example, authors {1, 2} with
    // artists {2} give true, and artists {3} give false. Tracks with no artists give true, because
    // containsAll of an empty set is true. Non-Success values are dropped.
    inner class TracksCollector : FlowCollector<Result<List<AudioTrack>>> {
        override suspend fun emit(value: Result<List<AudioTrack>>) = updateFollowStatus(value)

        private suspend fun updateFollowStatus(it: Result<List<AudioTrack>>) {
            if (it is Result.Success<List<AudioTrack>>) {
                val tracks = it.data
                val artistsIds = tracks.flatMap { it.artists.map { it.id } }.toSet()
                val authorIds = tracks.map { it.author.id }.toSet()
                authorFollowed.postValue(authorIds.containsAll(artistsIds))
                audioTracks.postValue(it.data)
            }

        }

    }

    // On Success this copies the current track list, replaces the track whose id matches audioId
    // with a copy carrying the new status and byte count, and posts the new list so observers get
    // a new instance. If there is no track list yet, it returns.
    inner class DownloadStatusCollector : FlowCollector<Result<AudioDownload>> {
        override suspend fun emit(value: Result<AudioDownload>) = updateDownloadStatus(value)

        private suspend fun updateDownloadStatus(it: Result<AudioDownload>) {
            if (it is Result.Success<AudioDownload>) {
                val data = it.data
                val tracksCopy: MutableList<AudioTrack> =
                    audioTracks.value?.toMutableList() ?: return
                val audioIndex = tracksCopy.indexOfFirst { it.id == data.audioId }
                var audio = tracksCopy[audioIndex]
                val bytesDownloaded = data.bytesDownloaded
                audio = audio.copy(downloadStatus = data.status, bytesDownloaded = bytesDownloaded)
                tracksCopy[audioIndex] = audio
                audioTracks.postValue(tracksCopy)
            }
        }

    }

    // The same any-downloading test as hasDownloading, in the androidx Function form.
    class AnyDownloadingMapper : Function<List<AudioTrack>, Boolean> {
        override fun apply(tracks: List<AudioTrack>): Boolean {
            return tracks.any{ it.downloadStatus == AudioTrack.DownloadStatus.DOWNLOADING }
        }
    }

    companion object {
        private fun formatArtistName(context: Context, artistName: String) =
            context.getString(R.string.audio_player_artist_format).format(artistName)

        /**
         * This when expression has no else, so a new AudioSpeed value must get its own branch here
         * or the code will not compile.
         */
        private fun getSpeedIcon(playbackSpeed: AudioSpeed): Int = when (playbackSpeed) {
            AudioSpeed.VALUE_075 -> R.drawable.ic_audio_playback_speed_075
            AudioSpeed.VALUE_100 -> R.drawable.ic_audio_playback_speed_100
            AudioSpeed.VALUE_125 -> R.drawable.ic_audio_playback_speed_125
            AudioSpeed.VALUE_150 -> R.drawable.ic_audio_playback_speed_150
            AudioSpeed.VALUE_175 -> R.drawable.ic_audio_playback_speed_175
            AudioSpeed.VALUE_200 -> R.drawable.ic_audio_playback_speed_200
            AudioSpeed.VALUE_250 -> R.drawable.ic_audio_playback_speed_250
        }

        /**
         * Integer division by 1024 twice truncates. For example, 1 572 864 bytes gives 1.
         */
        private fun bytesToMegabytes(bytes: Long): Int {
            val kb = 1024L
            return (bytes / kb / kb).toInt()
        }
    }
}
