/*
 * Holds the state of one comment thread for data binding: setThreadParentId or restartWithComment
 * pick a thread id, getThreadComment loads its children into commentsThreadList, and each setter
 * notifies a bound property so the view refreshes. Loaded items update the freshest-comment time
 * and a highlight mark. A pending reply target is found by findReplyTo, which then sets a scroll
 * position and passes the reply to the send view object. onResume schedules a single count of
 * newer comments thirty seconds later, minus the user's own posts counted by
 * incrementMyNewComments, and onDetach disposes it. The failure flag backs the Retryable contract,
 * whose retry reloads the current thread.
 */
package com.solranex.viewmodel.viewObject.comments;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.solranex.App;
import com.solranex.R;
import com.solranex.model.dto.Comment;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.transform.CommentsToItems;

import retry.Retryable;

public class CommentsThreadVO extends BaseNetworkSubscriberVO implements Retryable {

    /**
     * Handle of the pending new-comments check; while it is non-null onResume schedules nothing,
     * until onDetach disposes and nulls it.
     */
    private Disposable timer;
    private boolean isProgress;
    private boolean noContentThread;
    private boolean isNoContentThreadFail;
    private CommentItemVO replyTo;
    /**
     * One-shot scroll target: set when a reply target is found, consumed by
     * getPositionToScrollThreadAndReset; null means no scroll.
     */
    private Integer positionToScrollThread;
    /**
     * Id of the shown thread, 0 after clear; load callbacks compare their own id against it to
     * drop stale results.
     */
    private long threadId;
    private CommentsThreadList commentsThreadList;

    /**
     * Reply target kept until loaded items contain it; 0 or less means none.
     */
    private long replyToId;
    private boolean shouldShowInputMethod;
    private CommentItemVO threadParent;
    private CommentsMainVO commentsMainVO;
    private int newThreadCommentsCount;
    /**
     * Comments the user posted in this thread since it was chosen, subtracted from the server's
     * new-comment count.
     */
    private int myNewComments = 0;

    public CommentsThreadVO(CommentsMainVO commentsMainVO) {
        // The list is created once here and only cleared afterwards in this class, so
        // getCommentsThreadList keeps returning the same instance.
        commentsThreadList = new CommentsThreadList();
        this.commentsMainVO = commentsMainVO;
    }

    public static void collapseInfo(AppBarLayout appBarLayout, boolean collapse) {
        appBarLayout.setExpanded(!collapse);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops a check that has not fired yet; nulling lets the next onResume schedule a fresh
        // one.
        if (timer != null)
            timer.dispose();
        timer = null;
    }

    @Override
    public void retryableRetry(View view) {
        // Reloads the current thread without asking to show the keyboard.
        getThreadComment(threadId, false);
    }

    @Override
    public boolean isRetryableFailed() {
        return isNoContentThreadFail;
    }

    /**
     * Starts two loads for the same id. Results that arrive after another thread was set are
     * dropped. The dataManager result is added; the parents' result only if the list is still empty.
     */
    private void getThreadComment(long commentId, boolean shouldShowInputMethod) {
        // Resets progress, both empty-state flags and the new-comment badge before the two
        // requests start.
        setProgress(true);
        setNoContentThread(false);
        setNoContentThreadFail(false);
        setNewThreadCommentsCount(0);
        commentsMainVO.dataManager
                .getChildrenComments(commentId)
                .map(new CommentsToItems())
                .observeOn(Schedulers.computation())
                .doOnNext(commentItemVOS -> {
                    if (commentItemVOS != null && !commentItemVOS.isEmpty()) {
                        for (int i = 0; i < commentItemVOS.size(); i++) {
                            // Keeps the latest created time: with items created at 100 and 250 and
                            // a stored freshest of 200, only the 250 item replaces it.
                            if (commentItemVOS.get(i).getComment().getCreated() > commentsThreadList.getFreshestCommentTime()) {
                                commentsThreadList.setFreshestComment(commentItemVOS.get(i).getComment());
                            }
                            // mark the comment that has to be highlighted
                            if (commentsMainVO.getCommentIdToHighlight() != -1 && commentItemVOS.get(i).getComment().getId() == commentsMainVO.getCommentIdToHighlight()) {
                                commentItemVOS.get(i).setStatus(-125);
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CommentItemVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setProgress(false);
                        // Only this request's errors switch to the retryable failure state; the
                        // parents' request ignores errors.
                        noContentFail(e);
                    }

                    @Override
                    public void onNext(List<CommentItemVO> commentItemVOS) {
                        // commentId is the id this load started with; if another thread was chosen
                        // meanwhile, threadId differs and the result is dropped.
                        if (commentId != threadId)
                            return;
                        commentsThreadList.addNewComments(commentItemVOS);
                        // Runs after the items are added so a pending replyToId can be located
                        // among them.
                        findReplyTo(replyToId, shouldShowInputMethod);
                        setProgress(false);
                        // The empty state is judged on the whole list, so items already added by
                        // the parents' request keep it off.
                        if (commentsThreadList.getAllThreadComments().isEmpty())
                            noContent();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // the parent's comments are used only while the thread has nothing loaded yet
        commentsMainVO.getParentsVO().getChildrenComments(commentId)
                .map(new CommentsToItems())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CommentItemVO>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<CommentItemVO> commentItemVOS) {
                        if (commentId != threadId)
                            return;
                        // Whichever result lands first decides: if the main request already filled
                        // the list, these items are skipped.
                        if (commentsThreadList.getAllThreadComments().isEmpty()) {
                            commentsThreadList.addNewComments(commentItemVOS);
                            findReplyTo(replyToId, shouldShowInputMethod);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void noContent() {
        setNoContentThread(true);
        setNoContentThreadFail(false);
    }

    @Override
    protected void noContentFail(Throwable t) {
        setNoContentThread(false);
        setNoContentThreadFail(true);
    }

    public void onResume() {
        if (timer == null) {
            // asks for the number of comments newer than the freshest loaded one
            Observable.timer(30L, TimeUnit.SECONDS)
                    .flatMap(new Function<Long, ObservableSource<Integer>>() {
                        @Override
                        public Observable<Integer> apply(Long numb) {
                            // Without a loaded comment there is nothing to compare against, so the
                            // count is 0.
                            if (commentsThreadList.getFreshestComment() != null)
                                return commentsMainVO.dataManager.getNewThreadCommentsCount(threadId, commentsThreadList.getFreshestComment().getId());
                            else
                                return Observable.just(0);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored on subscribe so onDetach can cancel before the delay ends.
                            timer = d;
                        }

                        @Override
                        public void onNext(Integer newComments) {
                            // Own posts are subtracted: 5 new on the server with 2 posted here
                            // shows 3.
                            setNewThreadCommentsCount(newComments - myNewComments);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void setReplyTo(CommentItemVO replyTo, int position, boolean shouldShowInputMethod) {
        this.replyTo = replyTo;
        setShouldShowInputMethod(shouldShowInputMethod);
        // A negative position is stored as null, which also skips the scroll notification.
        setPositionToScrollThread(position >= 0 ? position : null);
        // Passes the target, or null, to the send view object as its reply comment.
        commentsMainVO.getCommentSendVO().setReplyComment(replyTo);
        notifyPropertyChanged(260);
    }

    private void findReplyTo(long replyToId, boolean shouldShowInputMethod) {
        // Ids of 0 or less skip the search; the lookup runs on the io scheduler and the found item
        // is applied on the main thread.
        if (replyToId > 0) {
            CommentsThreadList.findItemByIdInList(commentsThreadList.getAllThreadComments(), this.replyToId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommentsThreadList.CommentItemVOWithPosition>() {
                        @Override
                        public void onNext(CommentsThreadList.CommentItemVOWithPosition commentItemVOWithPosition) {
                            setReplyTo(commentItemVOWithPosition.getCommentItemVO(), commentItemVOWithPosition.getPosition(), shouldShowInputMethod);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });

        }
    }

    public void presetReplyTo(long replyToId, boolean shouldShowInputMethod) {
        // Stored first so a load still in flight can pick it up in its onNext; the search runs
        // right away only if items are already loaded.
        this.replyToId = replyToId;
        setShouldShowInputMethod(shouldShowInputMethod);
        if (commentsThreadList != null && !commentsThreadList.getAllThreadComments().isEmpty()) {
            findReplyTo(this.replyToId, shouldShowInputMethod);
        }
    }

    public void setThreadParentId(long threadParentId, boolean shouldShowInputMethod) {
        // Choosing the thread already shown does nothing, so its items and counters are kept.
        if (threadId != threadParentId) {
            threadId = threadParentId;
            myNewComments = 0;
            // Cleared before the load so the new thread's results are not merged into old items
            // and the empty checks start from an empty list.
            commentsThreadList.clear();
            notifyPropertyChanged(15);
            getThreadComment(threadParentId, shouldShowInputMethod);
        }
    }

    public long getThreadId() {
        return threadId;
    }

    public void setProgress(boolean isProgress) {
        this.isProgress = isProgress;
        notifyPropertyChanged(239);
    }

    public boolean isProgress() {
        return isProgress;
    }

    public CommentItemVO getReplyTo() {
        return replyTo;
    }

    public boolean isNoContentThread() {
        return noContentThread;
    }

    public void setNoContentThread(boolean noContentThread) {
        this.noContentThread = noContentThread;
        notifyPropertyChanged(205);
    }

    public void setNoContentThreadFail(boolean noContentThreadFail) {
        // One flag change notifies two bound properties.
        isNoContentThreadFail = noContentThreadFail;
        notifyPropertyChanged(206);
        notifyPropertyChanged(263);
    }

    public CommentsThreadList getCommentsThreadList() {
        return commentsThreadList;
    }

    public Integer getPositionToScrollThreadAndReset() {
        // Returns the pending position once; later calls return null until a new target is set.
        Integer positionToScrollThread = this.positionToScrollThread;
        this.positionToScrollThread = null;
        return positionToScrollThread;
    }

    public void setPositionToScrollThread(Integer positionToScrollThread) {
        this.positionToScrollThread = positionToScrollThread;
        if (positionToScrollThread != null)
            notifyPropertyChanged(233);
    }

    public CommentItemVO getThreadParent() {
        return threadParent;
    }

    @Override
    public void clear() {
        // Zeroing threadId makes running loads for another id drop their results, since their ids
        // no longer match.
        threadId = 0;
        setProgress(false);
        setNoContentThread(false);
        setNoContentThreadFail(false);
        setNewThreadCommentsCount(0);
        // Unlike a found reply target, 0 here is kept as a position and does notify a scroll.
        setPositionToScrollThread(0);
        unSubscribe(timer);
        // Clearing the reply also clears the send view object's reply comment and the keyboard
        // flag.
        setReplyTo(null, 0, false);
        threadParent = null;
        myNewComments = 0;
        commentsThreadList.clear();
    }

    public boolean isShouldShowInputMethod() {
        return shouldShowInputMethod;
    }

    public int getNewThreadCommentsCount() {
        return newThreadCommentsCount;
    }

    public void setNewThreadCommentsCount(int newThreadCommentsCount) {
        this.newThreadCommentsCount = newThreadCommentsCount;
        notifyPropertyChanged(196);
    }

    public void setShouldShowInputMethod(boolean shouldShowInputMethod) {
        this.shouldShowInputMethod = shouldShowInputMethod;
        notifyPropertyChanged(292);
    }

    public void refresh() {
        getThreadComment(getThreadId(), false);
    }

    public void restartWithComment(Comment comment, boolean shouldShowInputMethod) {
        // Same thread: only the reply target changes. Another thread: full reset, new id, load,
        // then the target is preset so the load's onNext can find it.
        if (comment.getThreadId() == threadId) {
            presetReplyTo(comment.getId(), shouldShowInputMethod);
        } else {
            clear();
            // Set before loading so the load callbacks, which compare against threadId, accept
            // their results.
            threadId = comment.getThreadId();
            getThreadComment(comment.getThreadId(), shouldShowInputMethod);
            presetReplyTo(comment.getId(), shouldShowInputMethod);
        }
    }

    public void incrementMyNewComments(long commentId) {
        // Counts only when the given id equals the current thread id.
        if (threadId == commentId)
            myNewComments += 1;
    }

    public int getMyNewComments() {
        return myNewComments;
    }

    @Override
    public String getErrorMessage() {
        // Shows the failure text when the sync view object reports the network as available,
        // otherwise the online-only text.
        return App.getInstance().getLocalizedContext().getString(commentsMainVO.getSyncVO().getNetworkState() ? R.string.no_content_comments_fail : R.string.comments_only_in_online);
    }
}
