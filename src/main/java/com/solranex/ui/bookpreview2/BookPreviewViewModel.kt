/*
 * Loads a book's preview for a book id and turns it into display text, a library-membership flag
 * and one-off navigation events for the preview screen. Setting the id through setBookId feeds two
 * mediators: bookPreview, which loads the preview remotely first and falls back to the local copy,
 * and _isInLibrary, which collects a stream of library-record results. Once a preview is posted,
 * previewState and bookmarkText derive formatted text from it, while _title and _info are posted
 * alongside it, or with error strings when loading fails. The click handlers read the last preview
 * and the current id, and check age and login rules before emitting read or listen events.
 */
package com.solranex.ui.bookpreview2

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.solranex.R
import com.solranex.domain.books.LoadBookPreviewParameters
import com.solranex.domain.books.LoadBookPreviewUseCase
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase
import com.solranex.domain.libraryrecords.CreateLibraryRecordUseCaseParameters
import com.solranex.domain.libraryrecords.IsLibraryRecordExistsUseCase
import com.solranex.model.Language2
import com.solranex.model.books.Book
import com.solranex.model.books.BookPreview
import com.solranex.util.AppHelper
import com.solranex.util.LocaleContextWrapper
import com.solranex.util.mapLiveData
import com.solranex.util.setIfChanged
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import app.state.Event2
import app.state.Result
import app.state.getDataOrDefault
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookPreviewViewModel @Inject constructor(
    application: Application,
    private val loadBookPreviewUseCase: LoadBookPreviewUseCase,
    private val isLibraryRecordExistsUseCase: IsLibraryRecordExistsUseCase,
    private val createLibraryRecordUseCase: CreateLibraryRecordUseCase,
    private val authVO: AuthVO,
    private val settingsVO: SettingsVO
) : AndroidViewModel(application) {

    /**
     * Holds the collection started by loadIsLibraryRecordExists, so a newer id or onCleared can
     * cancel it.
     */
    private var loadJob: Job? = null

    private val bookId = MutableLiveData<Int>()
    private val bookPreview = MediatorLiveData<BookPreview>()

    /**
     * Rebuilt for each preview posted to bookPreview; every text piece uses localizedContext, so
     * it follows the locale in settings at the moment of mapping.
     */
    val previewState = bookPreview.mapLiveData { preview ->
        PreviewState(
            title = preview.title,
            authorsAndArtists = buildAuthorsAndArtists(localizedContext, preview),
            genres = buildGenresText(preview),
            info = buildInfoText(localizedContext, preview),
            containsAudio = preview.containsAudio
        )
    }

    /**
     * Picks the continue label when the preview reports a bookmark, otherwise the plain read
     * label.
     */
    val bookmarkText = bookPreview.mapLiveData { preview ->
        buildReadLabel(localizedContext, preview.containsBookmark)
    }

    /**
     * Filled in loadBookPreview rather than derived from bookPreview, so it can also hold the
     * network error text when no preview exists.
     */
    private val _info = MediatorLiveData<CharSequence>()
    val infoLiveData: LiveData<CharSequence> get() = _info

    private val _title = MediatorLiveData<String>()
    val title: LiveData<String> get() = _title

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _isInLibrary = MediatorLiveData<Boolean>()
    val isInLibrary: LiveData<Boolean> get() = _isInLibrary

    private val _closeEvent = MutableLiveData<Event2<Unit>>()
    val closeEvent: LiveData<Event2<Unit>> get() = _closeEvent

    private val _readEvent = MutableLiveData<Event2<Int>>()
    val readEvent: LiveData<Event2<Int>> get() = _readEvent

    private val _listenEvent = MutableLiveData<Event2<Int>>()
    val listenEvent: LiveData<Event2<Int>> get() = _listenEvent

    private val _loginRequiredEvent = MutableLiveData<Event2<Unit>>()
    val loginRequiredEvent: LiveData<Event2<Unit>> get() = _loginRequiredEvent

    private val _adultRestrictedEvent = MutableLiveData<Event2<Unit>>()
    val adultRestrictedEvent: LiveData<Event2<Unit>> get() = _adultRestrictedEvent

    private val _networkErrorEvent = MutableLiveData<Event2<Unit>>()
    val networkErrorEvent: LiveData<Event2<Unit>> get() = _networkErrorEvent

    /**
     * Both mediators react to each new id; as with any MediatorLiveData, these callbacks run only
     * while the mediator has an active observer.
     */
    init {
        bookPreview.addSource(bookId) { loadBookPreview(it) }
        _isInLibrary.addSource(bookId) { loadIsLibraryRecordExists(it) }
    }

    /**
     * A new wrapped context is built on every read, so strings pick up whatever locale settingsVO
     * holds at that moment.
     */
    val localizedContext: Context
        get() = LocaleContextWrapper.wrap(getApplication(), settingsVO.locale)

    /**
     * Example: authors "A" and "B" plus audio artist "C" gives "A, B, ", then the icon standing in
     * for a space, then "C".
     */
    private fun buildAuthorsAndArtists(context: Context, preview: BookPreview): CharSequence {
        val sb = SpannableStringBuilder()

        // A publisher entry supplies a ready-made authors string, which takes the place of the
        // joined author names.
        if (preview.publisher != null) {
            sb.append(preview.publisher.authors)
        } else {
            val authors = preview.authors.joinToString(", ") { it.name }
            sb.append(authors)
        }

        // Artists are shown only for books with audio; an empty artist list adds nothing, not even
        // the separator.
        if (preview.containsAudio && preview.artists.isNotEmpty()) {
            sb.append(", ")
            val artists = preview.artists.joinToString(", ") { it.name }
            val icon = VectorDrawableCompat.create(
                context.resources,
                R.drawable.ic_audio_artist_dots,
                context.theme
            )
            // Throws IllegalArgumentException if the drawable could not be created.
            requireNotNull(icon)
            DrawableCompat.setTint(icon, ContextCompat.getColor(context, R.color.textColorSecondary))
            // ImageSpan draws the drawable within its bounds, so they are set explicitly; both
            // sides use text_icon_size, making the icon square.
            icon.setBounds(
                0, 0,
                context.resources.getDimensionPixelOffset(R.dimen.text_icon_size),
                context.resources.getDimensionPixelOffset(R.dimen.text_icon_size)
            )
            // The appended space is the character the ImageSpan replaces, so the span covers
            // exactly the last character, from length minus one to length.
            sb.append(" ")
            sb.setSpan(ImageSpan(icon), sb.length - 1, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(artists)
        }

        return sb
    }

    private fun buildGenresText(preview: BookPreview): CharSequence {
        return preview.genres.joinToString(", ") { it.name }
    }

    /**
     * Builds four lines in order (status, updated time, page count, tags), each ended by a line
     * break, the last one included.
     */
    private fun buildInfoText(context: Context, preview: BookPreview): CharSequence {
        val sb = SpannableStringBuilder()

        sb.append(buildStatusText(context, preview))
        sb.appendLine()
        sb.append(buildUpdatedText(context, preview))
        sb.appendLine()
        sb.append(buildPagesText(context, preview.pages))
        sb.appendLine()
        sb.append(buildTagsText(context, preview.tags))
        sb.appendLine()

        // toString drops any spans; newlines become <br> because HTML treats a plain line break as
        // whitespace, and the HTML pass lets markup inside the string resources take effect.
        var text = sb.toString()
        text = text.replace("\n", "<br>")
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun buildStatusText(context: Context, preview: BookPreview): CharSequence {
        // The when covers all five statuses; only INCOMPLETE inserts a value, the relative
        // creation time, and UNSUPPORTED shows the same text as COMPLETE.
        return when (preview.status) {
            Book.Status.INCOMPLETE -> {
                val formattedDate = AppHelper.formatTimeAgoInstant(context, preview.createdAt)
                context.getString(R.string.book_preview2_info_status_in_progress)
                    .format(formattedDate)
            }
            Book.Status.COMPLETE -> {
                context.getString(R.string.book_preview2_info_status_complete)
            }
            Book.Status.SUSPENDED -> {
                context.getString(R.string.book_preview2_info_status_suspended)
            }
            Book.Status.SAMPLE -> {
                context.getString(R.string.book_preview2_info_status_sample)
            }
            Book.Status.UNSUPPORTED -> {
                context.getString(R.string.book_preview2_info_status_complete)
            }
        }
    }

    /**
     * The page count goes in through String.format, so the format resource must hold a placeholder
     * that accepts an Int.
     */
    private fun buildPagesText(context: Context, pages: Int): CharSequence {
        return context.getString(R.string.book_preview2_pages_format)
            .format(pages)
    }

    private fun buildReadLabel(context: Context, isContinue: Boolean): CharSequence {
        return if (isContinue) {
            context.getString(R.string.book_preview2_read_continue)
        } else {
            context.getString(R.string.book_preview2_read)
        }
    }

    /**
     * An empty tag list still produces the tags line, with an empty joined string in place of the
     * names.
     */
    private fun buildTagsText(context: Context, tags: List<Book.Tag>): CharSequence {
        return context.getString(R.string.book_preview2_tags_format)
            .format(tags.joinToString(", ") { it.name })
    }

    /**
     * Relative time here is computed from updatedAt, while the INCOMPLETE status line uses
     * createdAt.
     */
    private fun buildUpdatedText(context: Context, preview: BookPreview): CharSequence {
        val ago = AppHelper.formatTimeAgoInstant(context, preview.updatedAt)
        return context.getString(R.string.book_preview2_info_updated_format).format(ago)
    }

    /**
     * Runs in two passes: a forced remote load, then, if that gave no preview, a non-forced load
     * whose result is either posted or reported as an error.
     */
    private fun loadBookPreview(bookId: Int) {
        viewModelScope.launch {
            val remoteResult = loadBookPreviewUseCase(
                LoadBookPreviewParameters(
                    bookId = bookId,
                    forceUpdate = true
                )
            )

            // A remote Success with null data falls through to the local pass just like a failure
            // does.
            if (remoteResult is Result.Success) {
                val preview = remoteResult.data
                if (preview != null) {
                    // When settings report isBooknet, a Russian-language preview is not shown: a
                    // network error event and a close event are posted and no local load follows.
                    if (settingsVO.isBooknet && preview.language == Language2.RUSSIAN) {
                        _networkErrorEvent.postValue(Event2(Unit))
                        _closeEvent.postValue(Event2(Unit))
                        return@launch
                    }
                    // Title and info are posted from the same preview so they stay in step with
                    // previewState.
                    bookPreview.postValue(preview)
                    _title.postValue(preview.title)
                    _info.postValue(buildInfoText(localizedContext, preview))
                    return@launch
                }
            }

            val localResult = loadBookPreviewUseCase(
                LoadBookPreviewParameters(
                    bookId = bookId,
                    forceUpdate = false
                )
            )

            // A Success with null data leaves preview null, and since that is not an Error,
            // nothing is posted at all in that case.
            val preview: BookPreview? = if (localResult is Result.Success) localResult.data else null

            if (preview != null) {
                bookPreview.postValue(preview)
                _title.postValue(preview.title)
                _info.postValue(buildInfoText(localizedContext, preview))
            } else if (localResult is Result.Error) {
                // Error strings go only to title and info; bookPreview keeps its previous value,
                // so previewState and the click handlers still see any earlier preview.
                _title.postValue(localizedContext.getString(R.string.network_error_2_title))
                _info.postValue(localizedContext.getString(R.string.network_error_2_text))
                _isLoading.postValue(true)
            }
        }
    }

    private fun loadIsLibraryRecordExists(bookId: Int) {
        // Cancelling first means only the flow for the latest id writes to _isInLibrary.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each emitted result updates the flag, and any result without data counts as not in
            // the library. Setting value directly relies on viewModelScope running on the main
            // dispatcher.
            isLibraryRecordExistsUseCase(bookId).collect { result ->
                _isInLibrary.value = result.getDataOrDefault(false)
            }
        }
    }

    /**
     * Anonymous users get a login event; otherwise nothing happens until an id has been set.
     */
    fun addToLibrary() {
        if (authVO.isAnonymous) {
            _loginRequiredEvent.value = Event2(Unit)
        } else {
            bookId.value?.let { id ->
                viewModelScope.launch {
                    createLibraryRecordUseCase(CreateLibraryRecordUseCaseParameters(bookId = id))
                }
            }
        }
    }

    /**
     * Single entry point for the id; assigning it triggers both mediator sources registered in
     * init.
     */
    fun setBookId(bookId: Int) {
        this.bookId.setIfChanged(bookId)
    }

    /**
     * Returns silently until a preview has loaded. Only adult-only books are checked: a missing or
     * non-adult user gets the restricted event before the anonymous check runs, so such a user
     * never sees the login prompt.
     */
    fun onReadClicked() {
        val preview = bookPreview.value ?: return
        val user = authVO.user
        if (preview.adultOnly) {
            if (user == null || !user.isAdult) {
                _adultRestrictedEvent.value = Event2(Unit)
                return
            }

            if (authVO.isAnonymous) {
                _loginRequiredEvent.value = Event2(Unit)
                return
            }
        }

        val id = bookId.value ?: return
        _readEvent.postValue(Event2(id))
    }

    /**
     * Same checks in the same order as onReadClicked, ending in a listen event with the current id
     * instead of a read event.
     */
    fun onListenClicked() {
        val preview = bookPreview.value ?: return
        val user = authVO.user
        if (preview.adultOnly) {
            if (user == null || !user.isAdult) {
                _adultRestrictedEvent.value = Event2(Unit)
                return
            }

            if (authVO.isAnonymous) {
                _loginRequiredEvent.value = Event2(Unit)
                return
            }
        }

        val id = bookId.value ?: return
        _listenEvent.postValue(Event2(id))
    }

    fun close() {
        _closeEvent.postValue(Event2(Unit))
    }

    /**
     * Cancels the library-record collection as part of clearing the view model.
     */
    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }
}
