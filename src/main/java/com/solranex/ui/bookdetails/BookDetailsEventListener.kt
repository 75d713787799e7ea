/*
 * Declares the callbacks that the book details rows and screen controls use to report user
 * actions. The binders and view holders here keep one instance and forward clicks to it. It also
 * extends AdClickListener, so one implementation serves both roles.
 */
package com.solranex.ui.bookdetails

import ad.AdClickListener
import com.solranex.model.Ad

interface BookDetailsEventListener : AdClickListener {
    fun onRetry()
    fun onSendReply()
    fun onReplyReport(replyId: Int)
    fun onReplyLiked(replyId: Int)
    fun onReplyAction(replyId: Int, action: String, value: Int?)
    fun onRepliesCounterClick()
    fun onShowReplies()
    fun onReplyVoted(replyId: Int)
    /**
     * Callers that leave out the argument get isNoSpinner = true.
     */
    fun refresh(isNoSpinner: Boolean = true)
    fun onHide()
    fun onCommentsLoaded()
    fun deleteReply(replyId: Int)
    fun onBack()
    fun onOpenTabs()
    fun onUserProfileClick(writerId: Int)
    fun onReplyExpand(replyId: Int)
    fun onListenClick()
    fun onBuyClick()
    fun onBuyTemporaryAccessClick()
    fun onScrollToReplies()
    fun onReadClick()
    fun onBookClick(bookId: Int)
    fun onReplyClick(replyId: Int)
    fun onEditReplyClick(replyId: Int, text: String, parentId: Int?)
    fun onLeaveAReplyClick()
    fun onFollowClick(userId: Int)
    fun showReplies(replyId: Int)
    fun onAdClick(ad: Ad)
    fun onAdView(ad: Ad)
    fun onLikeClick()
    fun onAddToLibraryClick()
    fun onRatingClick()
    fun onShareClick()
    fun onReport()
    fun onOptionsRequested()
}
