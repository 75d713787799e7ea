/*
 * Resolves a reply id into the book id and thread id needed to open it. Setting an id fires the
 * mediator source, which launches a load in viewModelScope. Only a successful result for a book
 * reply with both ids present produces an event.
 */
package com.solranex.ui.replynotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.Event2
import app.state.Result
import com.solranex.domain.replies.GetReplyUseCase
import com.solranex.model.Reply
import com.solranex.util.setIfChanged
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReplyNotificationViewModel @Inject constructor(
    private val loadReplyUseCase: GetReplyUseCase
) : ViewModel() {

    private val replyId = MutableLiveData<Int>()

    private val replyIdentifiers = MediatorLiveData<Event2<Pair<Int, Int>>>()

    init {
        replyIdentifiers.addSource(replyId) { loadReply(it) }
    }

    fun setReplyId(replyId: Int) {
        this.replyId.setIfChanged(replyId)
    }

    private fun loadReply(replyId: Int) {
        viewModelScope.launch {
            val result = loadReplyUseCase(replyId)
            if (result is Result.Success) {
                // Replies on other object types, or with objectId or threadId missing, produce no
                // event, so the dialog stays open.
                result.data?.takeIf { it.objectId != null && it.objectType == Reply.ObjectType.BOOK && it.threadId != null }?.let {
                    replyIdentifiers.postValue(Event2(Pair(it.objectId!!, it.threadId!!)))
                }
            }
        }
    }

    val identifiers: LiveData<Event2<Pair<Int, Int>>>
        get() = replyIdentifiers
}
