/*
 * Loads the book, records the reason set by one of seven selection methods, and on confirm
 * validates that reason with the trimmed comment before building and sending a Complaint from the
 * book, the user and the clock. Error texts are string resource ids held in LiveData, with 0
 * meaning no error. The sending flag blocks a second send while one is in flight. The result comes
 * back through postValue, which works from any thread. A book must have loaded before
 * onConfirmClick can send anything.
 */
package com.solranex.ui.booknewcomplaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clock.Clock
import app.state.Event2
import app.state.Result
import com.solranex.R
import com.solranex.domain.books.LoadBookUseCase
import com.solranex.domain.books.LoadBookUseCaseParameters
import com.solranex.model.Complaint
import com.solranex.model.books.Book
import com.solranex.util.NetworkUtils
import com.solranex.viewmodel.viewObject.AuthVO
import complaints.ComplaintsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A complaint about one book: the user picks a reason, writes a comment and sends it. The
 * complaint carries the signed-in user's name and e-mail.
 */
class BookComplaintViewModel @Inject constructor(
    private val loadBookUseCase: LoadBookUseCase,
    private val complaintsRepository: ComplaintsRepository,
    private val clock: Clock,
    private val networkUtils: NetworkUtils,
    private val defaultScope: CoroutineScope,
    private val authentication: AuthVO
) : ViewModel() {

    private val _book = MutableLiveData<Book>()
    private val _reasonError = MutableLiveData<Int>()
    private val _commentError = MutableLiveData<Int>()
    private val _complaintSent = MutableLiveData<Event2<Unit>>()
    private val _closeDialog = MutableLiveData<Event2<Unit>>()
    private val _commentFromReader = MutableLiveData<Event2<Pair<String, String>>>()
    private val _sending = MutableLiveData(false)

    /**
     * The reason picked last; while it is null, nothing can be sent.
     */
    private var subject: Complaint.Subject? = null

    val book: LiveData<Book> get() = _book
    val reasonError: LiveData<Int> get() = _reasonError
    val commentError: LiveData<Int> get() = _commentError
    /**
     * Bound to the comment field; read only in onConfirmClick, where it is trimmed.
     */
    val complaintText = MutableLiveData<String>()
    val complaintSent: LiveData<Event2<Unit>> get() = _complaintSent
    val closeDialog: LiveData<Event2<Unit>> get() = _closeDialog
    val commentFromReader: LiveData<Event2<Pair<String, String>>> get() = _commentFromReader
    val sending: LiveData<Boolean> get() = _sending

    /**
     * A book that cannot be loaded closes the dialog.
     */
    fun loadBook(bookId: Int) {
        viewModelScope.launch {
            when (val result = loadBookUseCase(LoadBookUseCaseParameters(bookId))) {
                is Result.Success -> result.data?.let(_book::setValue)
                else -> _closeDialog.value = Event2(Unit)
            }
        }
    }

    fun onWrongStatusSelected() = select(Complaint.Subject.BOOK_BAD_STATUS)

    fun onWrongAgeRestrictionSelected() = select(Complaint.Subject.BOOK_BAD_AGE_RESTRICTIONS)

    fun onCopyrightViolationSelected() = select(Complaint.Subject.BOOK_COPYRIGHT_VIOLATON)

    fun onForbiddenContentSelected() = select(Complaint.Subject.BOOK_BAD_CONTENT)

    fun onNotUpdatingSelected() = select(Complaint.Subject.BOOK_SUBSCRIPTION_TEXT_NOT_UPDATING)

    fun onSubscriptionNotEndingSelected() = select(Complaint.Subject.BOOK_SUBSCRIPTION_NOT_ENDED)

    fun onSubscriptionNotExclusiveSelected() = select(Complaint.Subject.BOOK_SUBSCRIPTION_NOT_EXCLUSIVE)

    private fun select(subject: Complaint.Subject) {
        this.subject = subject
        // Clears the reason error at once, so the message disappears as soon as a reason is
        // picked.
        _reasonError.value = 0
    }

    fun onCloseClick() {
        _closeDialog.value = Event2(Unit)
    }

    /**
     * Both a reason and a comment are required; each missing one shows its error. Sending runs on
     * the app's scope, so closing the dialog does not cancel it.
     */
    fun onConfirmClick() {
        val subject = subject
        val comment = complaintText.value?.trim().orEmpty()
        // Both errors are set before any early return, so a tap with neither a reason nor a
        // comment shows both messages together.
        _reasonError.value = if (subject == null) R.string.complaints_new_complaint_reason_error else 0
        _commentError.value = if (comment.isEmpty()) R.string.complaints_new_complaint_comment_error else 0
        // Without a loaded book nothing is sent, though the field errors above are still updated.
        val book = _book.value ?: return
        // A tap while sending is true is ignored, so a double tap does not send the complaint
        // twice.
        if (subject == null || comment.isEmpty() || _sending.value == true) return
        if (!networkUtils.isConnected()) {
            // The network error is shown in the comment field's error slot.
            _commentError.value = R.string.complaints_new_complaint_network_error
            return
        }
        // With no signed-in user, the name and e-mail are sent as empty strings.
        val user = authentication.user
        val complaint = Complaint(
            type = Complaint.Type.BOOK,
            subject = subject,
            userEmail = user?.email.orEmpty(),
            userName = user?.name.orEmpty(),
            userComment = comment,
            issuedAt = clock.now2(),
            userPhone = null,
            bookId = book.id,
            textId = null,
            page = null
        )
        // Set on the calling thread before launch, so a second tap right after is already blocked.
        _sending.value = true
        defaultScope.launch {
            try {
                complaintsRepository.sendComplaint(complaint)
                _complaintSent.postValue(Event2(Unit))
            } catch (e: Exception) {
                // Any exception from the repository becomes the send-error text; the complaint is
                // not retried.
                _commentError.postValue(R.string.complaints_new_complaint_send_error)
            } finally {
                // Cleared on both success and failure, so the user can try again after an error.
                _sending.postValue(false)
            }
        }
    }
}
