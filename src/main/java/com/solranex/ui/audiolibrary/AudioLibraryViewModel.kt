/*
 * Builds the audio library screen state by joining the user's library books with their per-track
 * download records and turning each book that has any downloaded or downloading track into a
 * display card. At creation it starts collecting the library stream and loads a one-time download
 * snapshot, and only after that load returns does it start collecting live download updates, which
 * are merged into the same per-book map. Cards, the downloaded-size summary and the book count are
 * all derived from those two LiveData sources. User actions (checkout, start, stop, remove) check
 * the network and sign-in state, call download use cases and report outcomes through one-shot
 * event LiveData.
 */
package com.solranex.ui.audiolibrary

import android.app.Application
import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.Event2
import app.state.Result
import com.solranex.R
import com.solranex.config.Config
import com.solranex.domain.audio.audiodownloads.GetAvailableSpaceUseCase
import com.solranex.domain.audio.audiodownloads.IsAudioDownloadAllowedUseCase
import com.solranex.domain.audio.audiodownloads.LoadAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadsUseCaseParameters
import com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.StartAudioDownloadsUseCase
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsParameters
import com.solranex.domain.audio.audiodownloads.StopAudioDownloadsUseCase
import com.solranex.domain.audio.audiolibrary.LoadObservableAudioLibraryUseCase
import com.solranex.model.audio.AudioDownload
import com.solranex.model.audio.AudioLibraryItem
import com.solranex.model.audio.AudioTrack
import com.solranex.model.books.Book
import com.solranex.util.LocaleContextWrapper
import com.solranex.util.NetworkUtils
import com.solranex.util.combine2NonNull
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.solranex.analytics.AudioAnalytics

class AudioLibraryViewModel @Inject constructor(
    application: Application,
    private val loadObservableAudioLibraryUseCase: LoadObservableAudioLibraryUseCase,
    private val loadAudioDownloadsUseCase: LoadAudioDownloadsUseCase,
    private val loadObservableAudioDownloadsUseCase: LoadObservableAudioDownloadsUseCase,
    private val startAudioDownloadsUseCase: StartAudioDownloadsUseCase,
    private val removeAudioDownloadsUseCase: RemoveAudioDownloadsUseCase,
    private val stopAudioDownloadsUseCase: StopAudioDownloadsUseCase,
    private val askForLargeDownloadUseCase: IsAudioDownloadAllowedUseCase,
    private val loadMemoryLeftUseCase: GetAvailableSpaceUseCase,
    private val authenticationViewObject: AuthVO,
    private val networkUtils: NetworkUtils,
    private val defaultScope: CoroutineScope,
    private val config: Config,
    private val audioAnalyticsHelper: AudioAnalytics,
    private val settingsViewObject: SettingsVO
) : AndroidViewModel(application) {

    /**
     * Latest successful library list; stays null until the first Success arrives, since failures
     * are ignored.
     */
    private val libraryItems = MutableLiveData<List<AudioLibraryItem>>()
    /**
     * Download records grouped by book id; the map object is mutated in place by
     * applyDownloadUpdate and reposted, so observers receive the same instance each time.
     */
    private val downloadsByBookId = MutableLiveData<MutableMap<Int, List<AudioDownload>>>()

    /**
     * Sums bytesDownloaded across every book's records, including books that produce no card.
     */
    val downloadedInfo =
        downloadsByBookId.map { downloadsMap ->
            formatDownloadedInfo(localizedContext, downloadsMap.values.flatten())
        }

    /**
     * A book with no download records is dropped too, because all() on an empty list is true; for
     * example a book whose three records are all NOT_DOWNLOADED, or which has none, yields no
     * card.
     */
    val libraryCards =
        combine2NonNull(libraryItems, downloadsByBookId) { libraryItems, downloadedMap ->
            libraryItems.mapNotNull { item ->
                val downloadsForItem = downloadedMap[item.bookId].orEmpty()

                if (downloadsForItem.all { it.status == AudioTrack.DownloadStatus.NOT_DOWNLOADED }) {
                    null
                } else {
                    AudioLibraryUiItem(
                        bookId = item.bookId,
                        title = item.title,
                        authors = formatAuthors(item),
                        coverUrl = item.coverUrl,
                        rating = item.rating.toString(),
                        pages = formatPagesText(localizedContext, item.pagesTotal),
                        newPages = formatNewPagesText(localizedContext, item.pagesNew),
                        downloadInfo = formatItemDownloadInfo(
                            context = localizedContext,
                            item = item,
                            downloadsForItem = downloadsForItem
                        ),
                        purchasable = item.purchasable,
                        tracksTotal = item.tracksTotal,
                        tracksWithAccess = item.tracksWithAccess,
                        artist = formatArtists(localizedContext, item),
                        statusIconResId = getStatusIconResource(item),
                        bytesTotal = item.bytesTotal
                    )
                }
            }
        }

    /**
     * Counts cards rather than map entries, so only books that produce a card are counted.
     */
    val downloadedBooksText =
        libraryCards.map { cards -> formatDownloadedBooksText(localizedContext, cards) }

    val hasDownloadedBooks =
        libraryCards.map { cards -> cards.isNotEmpty() }

    /**
     * Each event wraps its payload in Event2 and is exposed only as read-only LiveData.
     */
    private val _networkErrorEvent = MutableLiveData<Event2<Unit>>()
    val networkErrorEvent: LiveData<Event2<Unit>>
        get() = _networkErrorEvent
    private val _downloadStartedEvent = MutableLiveData<Event2<Int>>()
    val downloadStartedEvent: LiveData<Event2<Int>>
        get() = _downloadStartedEvent
    private val _noSpaceEvent = MutableLiveData<Event2<Unit>>()
    val noSpaceEvent: LiveData<Event2<Unit>>
        get() = _noSpaceEvent
    private val _downloadStoppedEvent = MutableLiveData<Event2<Int>>()
    val downloadStoppedEvent: LiveData<Event2<Int>>
        get() = _downloadStoppedEvent
    private val _checkoutEvent = MutableLiveData<Event2<Int>>()
    val checkoutEvent: LiveData<Event2<Int>>
        get() = _checkoutEvent
    private val _anonymousUserEvent = MutableLiveData<Event2<Unit>>()
    val anonymousUserEvent: LiveData<Event2<Unit>>
        get() = _anonymousUserEvent
    private val _authRequiredEvent = MutableLiveData<Event2<Unit>>()
    val authRequiredEvent: LiveData<Event2<Unit>>
        get() = _authRequiredEvent

    /**
     * Rewrapped on every access, so text built after a locale change in settingsViewObject uses
     * the new locale.
     */
    private val localizedContext: Context
        get() = LocaleContextWrapper.wrap(getApplication(), settingsViewObject.locale)

    /**
     * The library stream and the download snapshot load run as separate coroutines, so either may
     * arrive first.
     */
    init {
        loadAndObserveAudioLibrary()
        loadAudioDownloads()
    }

    /**
     * Depends only on the purchasable flag, not on any download state.
     */
    fun isDownloadable(item: AudioLibraryUiItem): Boolean =
        item.purchasable

    // Requires the book to be incomplete and none of its tracks to be downloading.
    fun canStartDownload(item: AudioLibraryUiItem): Boolean {
        // No records for the book means nothing is known about it, so starting is refused.
        val bookDownloads = downloadsByBookId.value?.get(item.bookId) ?: return false
        val notDownloadedCount =
            bookDownloads.any { it.status == AudioTrack.DownloadStatus.NOT_DOWNLOADED }
        // Looks the total up in the raw library list, so this and the check below differ only when
        // the card's tracksTotal and the library item's disagree.
        val allTracksDownloaded =
            !notDownloadedCount && libraryItems.value?.first { it.bookId == item.bookId }?.tracksTotal == bookDownloads.size
        val isDownloadingNow =
            bookDownloads.any { it.status == AudioTrack.DownloadStatus.DOWNLOADING }
        // Also refuses once the book has one record per track counted in the card's trackCount
        // and none of those records is NOT_DOWNLOADED.
        val tracksAmountTheSame = bookDownloads.size == item.tracksTotal && !notDownloadedCount
        return !allTracksDownloaded && !isDownloadingNow && !tracksAmountTheSame
    }

    fun isDownloading(item: AudioLibraryUiItem): Boolean {
        val bookDownloads = downloadsByBookId.value?.get(item.bookId) ?: return false
        val isDownloadingNow =
            bookDownloads.any { it.status == AudioTrack.DownloadStatus.DOWNLOADING }
        return isDownloadingNow
    }

    /**
     * The analytics call comes before the network check, so an offline attempt is still logged.
     */
    fun checkout(bookId: Int) {
        audioAnalyticsHelper.logAudioLibraryCheckout()
        if (!networkUtils.isNetworkAvailable()) {
            _networkErrorEvent.value = Event2(Unit)
        } else {
            _checkoutEvent.value = Event2(bookId)
        }
    }

    /**
     * Launched in the injected defaultScope rather than viewModelScope, so its lifetime follows
     * that scope instead of this ViewModel's.
     */
    fun removeDownloads(bookId: Int) {
        defaultScope.launch {
            removeAudioDownloadsUseCase(RemoveAudioDownloadsUseCaseParameters(bookId))
        }
    }

    /**
     * The checks run in order: network, then anonymous user, then card lookup. Each early exit
     * skips the rest. The first two set LiveData values directly, so this must be called on the
     * main thread.
     */
    fun startDownloads(bookId: Int, checkForLargeDownload: Boolean = true) {
        audioAnalyticsHelper.logAudioLibraryDownload()
        if (!networkUtils.isNetworkAvailable()) {
            _networkErrorEvent.value = Event2(Unit)
            return
        }

        if (authenticationViewObject.user.isAnonymous) {
            _anonymousUserEvent.value = Event2(Unit)
            return
        }

        // Returns silently when no cards have been computed yet.
        val item = libraryCards.value?.first { it.bookId == bookId } ?: return
        viewModelScope.launch {
            // Any non-Success result counts as 0 bytes free, so the no-space branch below is then
            // taken, because bytesTotal is never below zero.
            val memoryLeftResult = loadMemoryLeftUseCase(Unit)
                .let { if (it is Result.Success) it.data else 0L }

            when {
                // Uses <=, so free space exactly equal to the book's size is still reported as too
                // little.
                memoryLeftResult <= item.bytesTotal -> {
                    _noSpaceEvent.postValue(Event2(Unit))
                }

                // Starts at once when the size check is bypassed, the book fits within the
                // configured limit, or Wi-Fi is connected; only larger books on other connections
                // reach the question below.
                !checkForLargeDownload ||
                        item.bytesTotal <= config.AUDIO_DOWNLOADS_MAX_SIZE_B ||
                        networkUtils.isWifiConnected() -> {
                    startAudioDownloadsUseCase(StartAudioDownloadsParameters(bookId))
                }

                else -> {
                    // Only a Success whose data is true counts as allowed; a failure result counts
                    // as not allowed.
                    val isDownloadAllowed = askForLargeDownloadUseCase(Unit)
                        .let { it is Result.Success && it.data }
                    if (isDownloadAllowed) {
                        _downloadStartedEvent.value = Event2(bookId)
                    } else {
                        startAudioDownloadsUseCase(StartAudioDownloadsParameters(bookId))
                    }
                }
            }
        }
    }

    fun stopDownloads(bookId: Int) {
        viewModelScope.launch {
            stopAudioDownloadsUseCase(StopAudioDownloadsParameters(bookId))
        }
    }

    /**
     * Only posts the event; it does not stop anything itself, unlike stopDownloads.
     */
    fun postDownloadStopped(bookId: Int) {
        _downloadStoppedEvent.value = Event2(bookId)
    }

    /**
     * Failure results are skipped, so the previous list stays in place until the next Success.
     */
    private fun loadAndObserveAudioLibrary() {
        viewModelScope.launch {
            loadObservableAudioLibraryUseCase(Unit)
                .collect { result ->
                    if (result is Result.Success) {
                        libraryItems.postValue(result.data)
                    }
                }
        }
    }

    /**
     * Groups the snapshot by book id; for example records for books 7, 7 and 9 become {7: [a, b],
     * 9: [c]}. On failure the map stays null.
     */
    private fun loadAudioDownloads() {
        viewModelScope.launch {
            val result = loadAudioDownloadsUseCase(Unit)
            if (result is Result.Success) {
                val map = mutableMapOf<Int, MutableList<AudioDownload>>()
                result.data.forEach { download ->
                    map.getOrPut(download.bookId) { mutableListOf() }.add(download)
                }
                downloadsByBookId.postValue(map.toMutableMap())
            }
            // Called whether or not the snapshot succeeded, and only after it returns, so live
            // updates start from the snapshot state.
            loadObservableAudioDownloads()
        }
    }

    private fun loadObservableAudioDownloads() {
        viewModelScope.launch {
            loadObservableAudioDownloadsUseCase(LoadObservableAudioDownloadsParameters())
                .collect { result ->
                    if (result is Result.Success) {
                        applyDownloadUpdate(result.data)
                    }
                }
        }
    }

    // Replaces the entry with the same audio id or appends the download to its book.
    private fun applyDownloadUpdate(download: AudioDownload) {
        // Does nothing while the map is still null; because the snapshot is set with postValue, an
        // update that arrives before that post has been delivered is not applied.
        downloadsByBookId.value?.apply {
            // The book's list is copied to a mutable list and written back below, so a new book's
            // entry is created by getOrPut.
            val bookDownloads = this.getOrPut(download.bookId) { listOf() }.toMutableList()
            val existingIndex = bookDownloads.indexOfFirst { it.audioId == download.audioId }
            if (existingIndex >= 0) {
                bookDownloads[existingIndex] = download
            } else {
                bookDownloads.add(download)
            }
            this[download.bookId] = bookDownloads
            downloadsByBookId.postValue(this)
        }
    }

    /**
     * Artist names are joined with the default ", " separator before being placed into the
     * localized format string.
     */
    private fun formatArtists(context: Context, item: AudioLibraryItem): String =
        String.format(
            context.getString(R.string.audio_library_item_book_artist_format),
            item.artists.joinToString { it.name }
        )

    private fun formatAuthors(item: AudioLibraryItem): String =
        item.authors.joinToString { it.name }

    /**
     * Downloaded megabytes are capped at the total, so a sum of 5 MB against a 4 MB book shows 4
     * of 4. The track count includes only DOWNLOADED records.
     */
    private fun formatItemDownloadInfo(
        context: Context,
        item: AudioLibraryItem,
        downloadsForItem: List<AudioDownload>
    ): String {
        val downloadedMbs = bytesToMegabytes(downloadsForItem.sumOf { it.bytesDownloaded })
        val totalMbs = bytesToMegabytes(item.bytesTotal)
        return String.format(
            context.getString(R.string.audio_library_item_download_info_format),
            minOf(downloadedMbs, totalMbs),
            totalMbs,
            downloadsForItem.count { it.status == AudioTrack.DownloadStatus.DOWNLOADED },
            item.tracksTotal
        )
    }

    /**
     * Passes the count both to choose the plural form and as its format argument.
     */
    private fun formatDownloadedBooksText(
        context: Context,
        cards: List<AudioLibraryUiItem>
    ): String {
        return context.resources.getQuantityString(
            R.plurals.audio_library_downloaded_books_format,
            cards.size,
            cards.size
        )
    }

    /**
     * The localized format string is parsed as HTML in compact mode, so the result can carry
     * styled spans.
     */
    private fun formatDownloadedInfo(context: Context, items: List<AudioDownload>): CharSequence {
        val size = formatDownloadedSize(context, items.sumOf { it.bytesDownloaded })
        return HtmlCompat.fromHtml(
            String.format(
                context.getString(R.string.audio_library_downloaded_info_format),
                size
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    private fun formatNewPagesText(context: Context, pages: Int): String =
        String.format(context.getString(R.string.audio_library_item_book_new_pages_format), pages)

    private fun formatPagesText(context: Context, pages: Int): String =
        String.format(context.getString(R.string.audio_library_item_book_pages_format), pages)

    /**
     * Integer division truncates: 1,572,864 bytes gives 1 MB, and anything under 1,048,576 bytes
     * gives 0.
     */
    private fun bytesToMegabytes(bytes: Long): Long = bytes / 1024 / 1024

    private fun formatDownloadedSize(context: Context, bytes: Long): String {
        val megabytes = bytesToMegabytes(bytes)
        // Switches to gigabytes only above 1024 MB: 2048 MB shows as 2.0, while exactly 1024 MB
        // stays in megabytes.
        return when (megabytes > 1024) {
            true -> String.format(
                context.getString(R.string.audio_library_downloaded_info_gb_format),
                megabytes.toDouble() / 1024
            )

            false -> String.format(
                context.getString(R.string.audio_library_downloaded_info_mb_format), megabytes
            )
        }
    }

    /**
     * Exhaustive over Book.Status; INCOMPLETE and UNSUPPORTED share the in-progress icon.
     */
    private fun getStatusIconResource(item: AudioLibraryItem) =
        when (item.status) {
            Book.Status.INCOMPLETE, Book.Status.UNSUPPORTED -> R.drawable.ic_book_description_in_progress
            Book.Status.COMPLETE -> R.drawable.ic_book_description_full_text
            Book.Status.SUSPENDED -> R.drawable.ic_book_description_frozen
            Book.Status.SAMPLE -> R.drawable.ic_book_description_teaser
        }
}
