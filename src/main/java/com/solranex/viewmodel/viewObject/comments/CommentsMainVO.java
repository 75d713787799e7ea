/*
 * Holds the state of a comments screen for one commentable item and drives the path that opens
 * comments from a single comment id. startWithCommentId decides whether to load. loadWithCommentId
 * fetches the comment through DataManager and maps it to a CommentItemVO. setCommentedObject then
 * resets the thread, parents and send sub-objects and builds a CommentableItem from the comment's
 * type and object id. That item answers through the can-load observer, which either blocks
 * comments or points the thread at the comment. Loading, failure and block flags are bindable and
 * announced through notifyPropertyChanged.
 */
package com.solranex.viewmodel.viewObject.comments;

import android.view.View;

import com.solranex.App;
import com.solranex.R;
import com.solranex.model.DataManager;
import com.solranex.model.dto.Comment;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BaseNetworkSubscriberVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import app.transform.CommentToItem;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import commenting.CommentableItem;
import commentable.CommentedObjectFactory;

@Singleton
public class CommentsMainVO extends BaseNetworkSubscriberVO {
    @Inject
    DataManager dataManager;
    @Inject
    public AuthVO authVO;
    @Inject
    SyncVO syncVO;
    @Inject
    SettingsVO settingsVO;
    private CommentableItem commentedObjectVOInterface;
    /**
     * These three sub-objects are built in field initializers, which run before the constructor
     * body, so each receives this before the component has injected any fields.
     */
    private CommentsThreadVO threadVO = new CommentsThreadVO(this);
    private CommentsParentsVO parentsVO = new CommentsParentsVO(this);
    private boolean commentsBlocked;
    private boolean loading = false;
    private boolean noContentFail;
    /**
     * Stays -1 until getCanLoadSubscriber replaces it with the loaded comment's id, or a caller
     * sets it.
     */
    private long commentIdToHighlight = -1;
    private CommentSendVO commentSendVO = new CommentSendVO(this);
    /**
     * Id of the last comment a load was started for; startWithCommentId compares against it to
     * avoid fetching the same comment twice.
     */
    private long idFromNotice;


    @Inject
    public CommentsMainVO() {
        // Asks the application component to fill this object's injected fields, so an instance
        // made with a plain new also gets them.
        App.getAppComponent().inject(this);
    }

    public CommentableItem getCommentedObjectVOInterface() {
        return commentedObjectVOInterface;
    }

    public CommentSendVO getCommentSendVO() {
        return commentSendVO;
    }

    public boolean isCommentsBlocked() {
        return commentsBlocked;
    }

    public void setCommentIdToHighlight(long commentId) {
        commentIdToHighlight = commentId;
    }

    public long getCommentIdToHighlight() {
        return commentIdToHighlight;
    }

    public void setCommentedObject(String type, int objectId, Observer<Boolean> canLoadCommentsSubscriber) {
        // clearAll runs first, so the thread, parents and send state are reset and the current
        // item is dropped before a new one is created.
        clearAll();
        if (commentedObjectVOInterface == null || !commentedObjectVOInterface.getType().equals(type) || commentedObjectVOInterface.getId() != objectId) {
            // A null from the factory is tolerated: no can-load answer is requested and the
            // subscriber is never called, but the bound properties are still notified.
            commentedObjectVOInterface = CommentedObjectFactory.create(objectId, type);
            if (commentedObjectVOInterface != null) {
                commentedObjectVOInterface.canLoadComments(canLoadCommentsSubscriber);
            }
            // Data binding property ids
            notifyPropertyChanged(65);
            notifyPropertyChanged(328);
            notifyPropertyChanged(82);
            notifyPropertyChanged(71);
        }
    }

    public CommentsParentsVO getParentsVO() {
        return parentsVO;
    }

    public void setParentsVO(CommentsParentsVO parentsVO) {
        this.parentsVO = parentsVO;
    }

    public CommentsThreadVO getThreadVO() {
        return threadVO;
    }

    public void setThreadVO(CommentsThreadVO threadVO) {
        this.threadVO = threadVO;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(165);
    }

    public void click(View view) {

    }

    public boolean isNoContentFail() {
        return noContentFail;
    }

    public void setNoContentFail(boolean noContentFail) {
        this.noContentFail = noContentFail;
        notifyPropertyChanged(201);
    }

    public SyncVO getSyncVO() {
        return syncVO;
    }

    /**
     * Picks one of two localized strings by SyncVO's network state: the no-content failure text
     * when online, the online-only text when offline.
     */
    public String getErrorMessage() {
        return App.getInstance().getLocalizedContext()
                .getString(getSyncVO().getNetworkState() ? R.string.no_content_comments_fail
                : R.string.comments_only_in_online);
    }

    @Override
    public boolean isOfflineMode() {
        return super.isOfflineMode();
    }

    public void startWithCommentId(long idFromNotice, boolean keyboardVisible) {
        // Example: after a failed load of 42, a second call with 42 retries because noContentFail
        // is true, while 42 after a successful 42 does nothing. Ids of 0 or below load only after
        // a failure.
        if ((idFromNotice > 0 && this.idFromNotice != idFromNotice) || isNoContentFail()) {
            loadWithCommentId(idFromNotice, keyboardVisible);
        }
    }

    private void loadWithCommentId(long idFromNotice, boolean keyboardVisible) {
        setNoContentFail(false);
        // The id is stored before the request, so only a failure lets the same id load again.
        this.idFromNotice = idFromNotice;
        setLoading(true);
        dataManager.getCommentById(idFromNotice)
                .map(new CommentToItem())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentItemVO>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentItemVO comment) {
                        // When the mapped item holds no comment, nothing is selected and only
                        // onComplete clears the loading flag.
                        if (comment.getComment() != null) {
                            setCommentedObject(comment.getComment().getObjectType(), comment.getComment().getObjectId(), getCanLoadSubscriber(comment, keyboardVisible));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, loading ends at once and the failure flag is raised, which the
                        // error text and the retry check in startWithCommentId both read.
                        setLoading(false);
                        noContentFail(e);
                    }

                    @Override
                    public void onComplete() {
                        setLoadingDelayed(false);
                    }
                });

    }

    private void setLoadingDelayed(boolean loading) {
        // Observable.timer emits once after 250 ms on RxJava's computation scheduler. The value is
        // moved to the main thread before setLoading notifies the bindings.
        Observable.timer(250, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {
                setLoading(loading);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void clearAll() {
        threadVO.clear();
        parentsVO.clear();
        commentedObjectVOInterface = null;
        commentSendVO.clear();
    }

    /**
     * Reads comment.getComment() without a null check, so the item must wrap a comment, as
     * loadWithCommentId ensures. On true, the block flag is cleared, the comment becomes the
     * highlight, and the thread gets the comment's thread id before the reply target is preset; on
     * false, comments are marked blocked.
     */
    public Observer<Boolean> getCanLoadSubscriber(CommentItemVO comment, boolean keyboardVisible) {
        return new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean canLoad) {
                if (canLoad) {
                    setCommentsBlocked(false);
                    commentIdToHighlight = comment.getComment().getId();
                    threadVO.setThreadParentId(comment.getComment().getThreadId(), keyboardVisible);
                    threadVO.presetReplyTo(comment.getComment().getId(), keyboardVisible);
                } else {
                    setCommentsBlocked(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    protected void noContent() {
    }

    @Override
    protected void clear() {

    }

    @Override
    protected void noContentFail(Throwable e) {
        // Every error sets the flag the same way; the Throwable is not inspected.
        setNoContentFail(true);
    }

    public void setCommentsBlocked(boolean blocked) {
        commentsBlocked = blocked;
        notifyPropertyChanged(67);
    }

    public void restartWithComment(Comment comment, boolean keyboardVisible) {
        threadVO.restartWithComment(comment, keyboardVisible);
    }
}
