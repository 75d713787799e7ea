package com.solranex.ui.bookdetails

import ad.AdClickListener

/**
 * Also receives ad clicks through AdClickListener; replies are identified by Int ids.
 */
interface BookDetailsEventListener : AdClickListener {
    fun onRetry()
    fun onSendReply()
    fun onReplyReport(replyId: Int)
    fun onReplyLiked(replyId: Int)
    fun onCancelReply()
    fun onReplyAction(replyId: Int, action: String, value: Int?)
    fun onRepliesCounterClick()
    fun onShowReplies()
    fun onLoadMore()
    fun onReplyVoted(replyId: Int)
    /**
     * Callers that omit the flag pass true.
     */
    fun refresh(isNoSpinner: Boolean = true)
    fun onHide()
    fun onCommentsLoaded()
    fun deleteReply(replyId: Int)
    fun onBack()
    fun onReplyTextChanged()
    fun onOpenTabs()
    fun onScrollToTop()
    fun onUserProfileClick(writerId: Int)
    fun onReplyExpand(replyId: Int)
}
