/*
 * Drives the top-level comments screen: it owns a CommentsParentsList, the progress and no-content
 * flags bound to the view, and a poll that reports how many comments arrived since the freshest
 * loaded one. onResume starts the poll when none is running, onDetach stops it, and clear resets
 * the list, counters, poll and subscriptions together. Comments the user posts are counted by
 * incrementMyNewComments and subtracted from each polled count, so they are not announced as new.
 * Child comments for a thread are read from the list and delivered on the Android main thread.
 */
package com.solranex.viewmodel.viewObject.comments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Comment;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;


import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retry.Retryable;

public class CommentsParentsVO extends BaseNetworkSubscriberVO implements Retryable {

    /**
     * Seconds between polls; the first request also waits this long.
     */
    static final int timer_interval_sec  = 30;

    @Inject
    DataManager dataManager;

    private final CommentsMainVO commentsMainVO;

    private Disposable timer;
    private Disposable commentSubscriber;
    private Disposable offlineComments;

    private CommentsParentsList commentsParentsList = new CommentsParentsList();
    /**
     * Subtracted from each polled count and reset only in clear.
     */
    private int myNewComments = 0; //мои новые комментарии
    private int newCommentsCount; //выведем кол-во новых комментариев по таймеру
    private boolean isProgress;
    private boolean isNoContent;
    private boolean isNoContentFail;

    public CommentsParentsVO(CommentsMainVO commentsMainVO) {
        App.getAppComponent().inject(this);
        this.commentsMainVO = commentsMainVO;
    }

    //Scroll to position, then once more after the next layout change
    public static void scrollToPosition(RecyclerView recyclerView, final Integer position) {
        // Null and -1 are ignored. The first scroll places the item 15 pixels from the top. The
        // layout listener repeats the scroll 500 ms after the next layout change and then removes
        // itself, so the repeat happens once.
        if (position != null && position != -1) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 15);
            recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 15);
                        }
                    }, 500);
                    recyclerView.removeOnLayoutChangeListener(this);
                }
            });
        }
    }

    @Override
    public void clear() {
        commentsParentsList.clear();
        setNewCommentsCount(0);
        myNewComments = 0;
        // Disposes and nulls the timer so a later onResume starts a fresh poll.
        if(timer != null && !timer.isDisposed()){
            timer.dispose();
        }
        timer  =null;
        unSubscribe(null);
        unSubscribe(commentSubscriber);
        unSubscribe(offlineComments);
        setProgress(false);
        setNoContent(false);
        setNoContentFail(false);
    }

    Observable<List<Comment>> getChildrenComments(long threadId){
        // Switches delivery to the main thread; the lookup itself runs on the computation
        // scheduler set in CommentsParentsList.
        return commentsParentsList.getChildrenComments(threadId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    public CommentsParentsList getCommentsParentsList() {
        return commentsParentsList;
    }

    @Override
    public String getErrorMessage() {
        // Offline mode takes precedence; when online, the network state chooses between the
        // generic failure text and the online-only text.
        if (isOfflineMode()) {
            return App.getInstance().getLocalizedContext().getString(R.string.comments_offline_mode);
        } else {
            if (commentsMainVO.getSyncVO().getNetworkState()) {
                return App.getInstance().getLocalizedContext().getString(R.string.no_content_comments_fail);
            } else {
                return App.getInstance().getLocalizedContext().getString(R.string.comments_only_in_online);
            }
        }
    }

    public int getNewCommentsCount() {
        return newCommentsCount;
    }

    public void incrementMyNewComments(){
        myNewComments++;
    }

    public boolean isNoContent() {
        return isNoContent;
    }

    public boolean isNoContentFail() {
        return isNoContentFail;
    }

    public boolean isProgress() {
        return isProgress;
    }

    @Override
    public void retryableRetry(View view) {

    }

    @Override
    public boolean isRetryableFailed() {
        // Reports the same flag as isNoContentFail.
        return isNoContentFail;
    }

    @Override
    protected void noContent() {
        setNoContent(true);
        setNoContentFail(false);
    }

    @Override
    protected void noContentFail(Throwable throwable) {
        setNoContent(false);
        setNoContentFail(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (timer != null) {
            timer.dispose();
        }
        timer = null;
    }

    public void onResume(){
        // The timer is set in onSubscribe and nulled only in onDetach, clear and onError. Repeated resumes
        // therefore start no second poll, and an ended stream is not restarted until one of those
        // runs.
        if (timer == null) {
            // Each tick asks the DataManager for the count of comments newer than the freshest
            // loaded one, keyed by the commented object's type and id. With nothing loaded it
            // yields 0 without a request. flatMap lets overlapping requests run side by side.
            final Observable<Integer> obsTimer = Observable.interval(timer_interval_sec, TimeUnit.SECONDS)
                    .flatMap(__ -> {
                        if (commentsParentsList.getFreshestComment() != null) {
                            return dataManager.getNewCommentsCount(commentsMainVO.getCommentedObjectVOInterface().getType(),
                                    commentsMainVO.getCommentedObjectVOInterface().getId(), commentsParentsList.getFreshestComment().getId());
                        } else {
                            return Observable.just(0);
                        }
                    });
            obsTimer.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stores the subscription at once, so the timer field is non-null
                            // before the first tick.
                            timer = d;
                        }

                        @Override
                        public void onNext(Integer count) {
                            // Example: the server reports 5 and the user posted 2 here, so 3 is
                            // shown.
                            setNewCommentsCount(count - myNewComments);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            timer = null;
                        }
                    });
        }
        // Each resume drops any pending reply target.
        commentsMainVO.getCommentSendVO().setReplyComment(null);
    }

    public void setNewCommentsCount(int newCommentsCount) {
        this.newCommentsCount = newCommentsCount;
        notifyPropertyChanged(194);
    }

    public void setNoContent(boolean noContent) {
        isNoContent = noContent;
        notifyPropertyChanged(199);
    }

    public void setNoContentFail(boolean noContentFail) {
        isNoContentFail = noContentFail;
        // Fires two property ids, so two bound values follow this one flag.
        notifyPropertyChanged(201);
        notifyPropertyChanged(263);
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
        notifyPropertyChanged(239);
    }
}
