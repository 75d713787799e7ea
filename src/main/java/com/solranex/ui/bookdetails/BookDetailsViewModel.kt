package com.solranex.ui.bookdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.state.Result
import app.state.getDataOrDefault
import app.state.getDataOrNull
import com.solranex.model.Bookmark
import com.solranex.model.Reply
import com.solranex.model.books.BookDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BookDetailsViewModel : ViewModel() {

    private val bookmarkLiveData = MutableLiveData<Bookmark?>(null)
    private val repliesLiveData = MutableLiveData<PagingData<BookDetails.Reply>?>(null)
    private val likeLiveData = MutableLiveData<Boolean>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val addingToLibraryLiveData = MutableLiveData<Boolean>()

    private var lastLiked = false

    suspend fun initialize(bookId: Int, userId: Int) {
        fetchDetails(bookId, userId)
    }

    private fun listenForBookmark(bookId: Int) {
        viewModelScope.launch {
            bookmarkRepository.observeBookmark(bookId).collect {
                // Only successful values are posted; an error leaves the previous bookmark in
                // place.
                it.getDataOrNull()?.let(bookmarkLiveData::postValue)
            }
        }
    }

    private fun listenForLike(bookId: Int, initialValue: Boolean) {
        viewModelScope.launch {
            likeRepository.observeLike(bookId)
                .onStart { emit(Result.Success(initialValue)) }
                .collect {
                    // Any non-success result is shown as not liked.
                    likeLiveData.postValue(it.getDataOrDefault(false))
                }
        }
    }

    private fun listenForAddingToLibrary(bookId: Int) {
        viewModelScope.launch {
            libraryRepository.observeAddedToLibrary(bookId)
                .collect {
                    addingToLibraryLiveData.postValue(it.getDataOrDefault(false))
                }
        }
    }

    private fun onFirstDetailsLoaded() {
        lastLiked = bookDetailsLiveData.value?.liked ?: false
    }

    private inner class BookDetailsCollector(
        private val bookId: Int
    ) : FlowCollector<Result<BookDetails>> {

        override suspend fun emit(value: Result<BookDetails>) {
            loadingLiveData.postValue(false)
            // Captured before the details are posted, so it is true only for the first successful
            // result while nothing is shown yet.
            val initial = value is Result.Success && bookDetailsLiveData.value == null
            if (!hasLoadedDetails()) {
                listenForReplies(bookId)
                setRefreshing(true)
            }
            // An error is surfaced only when no details are shown; later errors keep the earlier
            // details on screen.
            if (value is Result.Error && bookDetailsLiveData.value == null) {
                value.exception.printStackTrace()
                setError(value.exception)
            }
            // Error and non-data results stop here, so the listeners below start only once details
            // exist.
            val details = value.getDataOrNull() ?: return
            bookDetailsLiveData.postValue(details)
            if (initial) onFirstDetailsLoaded()
            listenForBookmark(bookId)
            listenForAddingToLibrary(bookId)
            listenForLike(bookId, details.liked)
        }
    }

    private fun listenForReplies(bookId: Int) {
        viewModelScope.launch {
            mappedReplies(repliesRepository.observeReplies(
                scope = viewModelScope,
                bookId = bookId,
                userId = userRepository.user?.id,
                bookAuthorId = bookDetailsLiveData.value?.user?.id,
                needToUpdateTotal = { hasNext -> hasNext.not() }
            ), bookDetailsLiveData.value?.user?.id).cachedIn(viewModelScope)
                .collectLatest {
                    // Collected on viewModelScope's main dispatcher, so value is set directly
                    // rather than posted.
                    repliesLiveData.value = it
                }
        }
    }

    private fun mappedReplies(replies: Flow<PagingData<Reply>>, authorUserId: Int?): Flow<PagingData<BookDetails.Reply>> {
        return replies.map { paging ->
            loadingLiveData.value = false
            paging.map { reply ->
                val currentUser = userRepository.user
                val isMe = reply.editable && currentUser?.id == reply.userId
                val isAuthor = authorUserId != null && reply.userId == authorUserId
                val user = BookDetails.User(
                    id = reply.userId,
                    name = reply.userName,
                    imgUrl = reply.userPortraitUrl,
                    type = if (authorUserId == null || reply.userId != authorUserId) BookDetails.User.Type.USER else BookDetails.User.Type.AUTHOR
                )
                BookDetails.Reply(
                    id = reply.replyId,
                    body = reply.text,
                    user = user,
                    expandable = reply.expandable,
                    repliesCount = reply.replyCount,
                    removed = reply.removed,
                    createdAt = reply.createdAt,
                    level = reply.level,
                    parentId = reply.parentId.takeIf { id -> id > 0 },
                    isAuthorReply = isAuthor,
                    isMyReply = isMe,
                    canReply = isMe && currentUser?.canComment == true,
                )
            }
        }
    }

    private fun setError(throwable: Throwable) {

    }

    fun setRefreshing(refreshing: Boolean) {
    }

    fun hasLoadedDetails(): Boolean {
        return bookDetailsLiveData.value != null
    }

    enum class RepliesLoadState {
        INITIAL, ADDITIONAL
    }
}
