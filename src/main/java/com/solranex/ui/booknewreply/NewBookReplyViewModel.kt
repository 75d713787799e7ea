/*
 * Backs a screen for writing a new reply or editing an existing one, optionally addressed to
 * another reply on a book. Callers pass ids and starting text through setBookAndReply and
 * setUserReplyAndText. A positive replied-to id loads that Reply, and MediatorLiveData sources
 * then update the title and the editable display text from it. submit validates the text, then
 * either updates the user's reply or creates a new one, and reports progress and results as
 * one-shot Event2 values. All state lives in LiveData, and setValue calls here must run on the
 * main thread.
 */
package com.solranex.ui.booknewreply

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solranex.R
import com.solranex.domain.replies.CreateReplyParameters
import com.solranex.domain.replies.CreateReplyUseCase
import com.solranex.domain.replies.GetReplyUseCase
import com.solranex.domain.replies.SetReplyTextParameters
import com.solranex.domain.replies.SetReplyTextUseCase
import com.solranex.model.Reply
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.util.setIfChanged
import app.state.Event2
import app.state.Result
import app.state.getDataOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewBookReplyViewModel @Inject constructor(
    application: Application,
    private val createReplyUseCase: CreateReplyUseCase,
    private val loadReplyUseCase: GetReplyUseCase,
    private val setReplyTextUseCase: SetReplyTextUseCase,
    private val analyticsHelper: AnalyticsHelper
) : AndroidViewModel(application) {

    /**
     * Required by submit, which returns silently while it is null.
     */
    private val bookId = MutableLiveData<Int>()
    private val replyId = MutableLiveData<Int>()
    /**
     * A non-null value means editing an existing reply: it picks the update path in submit and the
     * edit titles.
     */
    private val userReplyId = MutableLiveData<Int>()
    /**
     * The starting text as given by the caller; submit compares against it to detect an unchanged
     * reply.
     */
    private val replyText = MutableLiveData<String>()

    private val closeSignal = MutableLiveData<Event2<Unit>>()
    val closeEvent: LiveData<Event2<Unit>> = closeSignal

    /**
     * Starts with the new-reply title so observers get a value before any source fires.
     */
    private val title = MediatorLiveData<Int>().apply { value = R.string.fragment_new_book_reply_new_reply }

    private val _reply = MediatorLiveData<Reply>()
    private val _loading = MutableLiveData<Boolean>()
    private val _textReset = MutableLiveData<Event2<Unit>>()
    private val commentCreated = MutableLiveData<Event2<Unit>>()
    private val _submitStarted = MutableLiveData<Event2<Unit>>()
    private val replyReady = MutableLiveData<Event2<Unit>>()
    private val errorEvent = MutableLiveData<Event2<Int>>()
    private val _displayText = MediatorLiveData<String>()

    init {
        // Each replyId value starts a load; _reply is filled later by loadReply's postValue, not
        // by this lambda.
        _reply.addSource(replyId) { loadReply(it) }
        title.addSource(_reply) { updateTitle() }
        title.addSource(userReplyId) { updateTitle() }
        _displayText.addSource(replyText) {
            val reply = _reply.value
            // Wait for the replied-to comment before showing the text
            if (replyId.value != null && reply == null) return@addSource
            applyDisplayText(it, reply)
        }
        // Once the replied-to reply arrives, the stored text is reapplied so the reply-to prefixes
        // can be stripped.
        _displayText.addSource(_reply) { applyDisplayText(replyText.value, it) }
    }

    val loading: LiveData<Boolean> = _loading
    val displayText: MediatorLiveData<String> = _displayText
    val reply: LiveData<Reply> = _reply
    val textReset: LiveData<Event2<Unit>> = _textReset
    val submitStarted: LiveData<Event2<Unit>> = _submitStarted
    val commentCreatedEvent: LiveData<Event2<Unit>> = commentCreated
    val replyReadyEvent: LiveData<Event2<Unit>> = replyReady
    val errorEventLive: LiveData<Event2<Int>> = errorEvent
    val titleLive: LiveData<Int> = title

    /**
     * Chooses one of four titles from two flags: for example, a loaded reply plus a set
     * userReplyId gives the edit-reply-to title.
     */
    private fun updateTitle() {
        if (_reply.value == null) {
            if (userReplyId.value == null) {
                title.setIfChanged(R.string.fragment_new_book_reply_new_reply)
            } else {
                title.setIfChanged(R.string.fragment_new_book_reply_edit_reply)
            }
        } else {
            if (userReplyId.value == null) {
                title.setIfChanged(R.string.fragment_new_book_reply_new_reply_to)
            } else {
                title.setIfChanged(R.string.fragment_new_book_reply_edit_reply_to)
            }
        }
    }

    /**
     * If the use case returns no data, loading stays true and replyReady is never emitted.
     */
    private fun loadReply(replyId: Int) {
        _loading.value = true
        viewModelScope.launch {
            val result = loadReplyUseCase(replyId)
            val data = result.getDataOrNull()
            if (data != null) {
                // postValue hands the values to the main thread, which then triggers the title and
                // display-text sources.
                _reply.postValue(data)
                _loading.postValue(false)
                replyReady.postValue(Event2(Unit))
            }
        }
    }

    /**
     * Removes the first formatted prefix and then the second, each only if the text starts with
     * it; text without a prefix is unchanged. textReset fires even when text is null.
     */
    private fun applyDisplayText(text: String?, reply: Reply?) {
        if (text != null) {
            if (reply != null) {
                val firstPrefix = getApplication<Application>().getString(R.string.fragment_new_book_reply_reply_to_prefix_1)
                val firstPrefixFormatted = String.format(firstPrefix, reply.userName)
                val secondPrefix = getApplication<Application>().getString(R.string.fragment_new_book_reply_reply_to_prefix_2)
                val secondPrefixFormatted = String.format(secondPrefix, reply.userName)
                _displayText.value = text.removePrefix(firstPrefixFormatted).removePrefix(secondPrefixFormatted)
            } else {
                _displayText.value = text
            }
        }
        _textReset.value = Event2(Unit)
    }

    fun setBookAndReply(bookId: Int, replyId: Int) {
        this.bookId.setIfChanged(bookId)
        // A non-positive replyId means there is nothing to load, so replyReady fires at once.
        if (replyId > 0) this.replyId.setIfChanged(replyId) else replyReady.value = Event2(Unit)
    }

    /**
     * Non-positive ids and null text are ignored, so earlier values stay.
     */
    fun setUserReplyAndText(userReplyId: Int, text: String?) {
        if (userReplyId > 0) {
            this.userReplyId.value = userReplyId
        }

        if (text != null) {
            this.replyText.value = text
        }
    }

    fun submit() {
        // Reads the edited text; displayText is exposed as mutable, so the UI can write it. The
        // checks use the trimmed length, and 1200 characters pass.
        val text = _displayText.value?.trim()
        if (text.isNullOrBlank()) {
            errorEvent.value = Event2(R.string.comment_empty)
            return
        }
        if (text.length > 1200) {
            errorEvent.value = Event2(R.string.comment_long)
            return
        }

        // If user didn't change text — just close
        if (text == replyText.value) {
            closeSignal.value = Event2(Unit)
            return
        }
        // A missing book id returns before loading or submitStarted are touched.
        val bookId = this.bookId.value ?: return
        val userReplyId = this.userReplyId.value
        _loading.value = true
        _submitStarted.value = Event2(Unit)
        if (userReplyId != null) {
            viewModelScope.launch {
                // This coroutine runs on viewModelScope's main dispatcher, which makes the later
                // direct .value writes valid.
                val result = setReplyTextUseCase(
                    SetReplyTextParameters(
                        replyId = userReplyId,
                        text = text,
                        replyTo = this@NewBookReplyViewModel.reply.value?.userName
                    )
                )
                _loading.value = false

                if (result is Result.Success) {
                    analyticsHelper.logEvent("comment_reply")
                    commentCreated.value = Event2(Unit)
                    closeSignal.value = Event2(Unit)
                } else {
                    errorEvent.postValue(Event2(R.string.dialog_new_book_reply_create_error))
                }
            }
        } else {
            _loading.value = true
            viewModelScope.launch {
                val reply = this@NewBookReplyViewModel.reply.value
                // A pair of the replied-to id and user name, or null when the reply is not
                // addressed to anyone.
                val replyTo = reply?.let { it.replyId to it.userName }
                val result = createReplyUseCase(
                    CreateReplyParameters(
                        bookId = bookId,
                        replyTo = replyTo,
                        text = text
                    )
                )
                _loading.value = false

                if (result is Result.Success) {
                    analyticsHelper.logEvent("comment")
                    commentCreated.value = Event2(Unit)
                    closeSignal.value = Event2(Unit)
                } else {
                    errorEvent.postValue(Event2(R.string.dialog_new_book_reply_create_error))
                }
            }
        }
    }

    /**
     * Closes without saving, whatever the current text is.
     */
    fun close() {
        closeSignal.value = Event2(Unit)
    }
}
